/*
 * Fills empty properties of a bean by running regular expressions over a piece of text. A static
 * initializer calls reload, which reads pattern XML files from a fixed directory into a static map
 * keyed by pattern id. catchColum looks up one pattern and walks the object's public setters. For
 * each setter whose suffix names a Column and whose getter returns null or "", it tries that
 * column's matchers in order until one match converts and is set.
 */
package com.pelmeza.grap.catcher;

import cn.talranix.catcher.StackTrace;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class ProjectCatcher extends Catcher
{
	/**
	 * Replaced as a whole by reload and never changed in place, so callers see either the old
	 * pattern set or the new one.
	 */
	protected static Map<Integer, CatchPattern>	patterns = new HashMap<Integer, CatchPattern>();
	/**
	 * Grouping commas and two decimals, e.g. 123450.0 formats as "123,450.00".
	 */
	protected static DecimalFormat	decimalFormat	=	new DecimalFormat(",###,###.00");
	/**
	 * Caches filtered text per filter name for this instance, so each filter runs once instead of
	 * once per column.
	 */
	private HashMap<String,String> filteContent=new HashMap<String, String>();
	static
	{
		// Runs once when the class loads and prints the load log to standard output.
		init();
	}
	private static void init()
	{
		StringBuilder console = new StringBuilder();
		reload(console);
		System.out.println(console.toString());
	}
	private static File[] getPatternList()
	{
		// listFiles returns null when this directory is missing or unreadable.
		File path = new File("D:\\pattern\\project");
		File[] files = path.listFiles(new FileFilter()
		{
			public boolean accept(File pathname)
			{
				if(!pathname.isFile())
					return false;
				if(!pathname.getName().endsWith(".project.pattern.xml"))
					return false;
				return true;
			}
		});
		return files;
	}
	/**
	 * Builds a fresh map locally and writes progress and errors into console rather than throwing.
	 */
	public static void reload(StringBuilder console)
	{
		console.append("开始加载project.pattern.xml文件\r\n");
		StackTrace stackTrace=new StackTrace();
		HashMap<Integer, CatchPattern> patterns = new HashMap<Integer, CatchPattern>();
		try
		{
			File[] list = getPatternList();
			for(File file : list)
			{
				load(patterns, file, console);
			}
			// Swapped in only after every file loaded, so an exception from any file leaves the
			// previously loaded patterns active.
			ProjectCatcher.patterns = patterns;
			
			console.append("\r\n");
			console.append("总共加载了" + list.length + "个文件,找到了" + patterns.size() + "个pattern\r\n");
			console.append("加载project.pattern.xml文件完成\r\n");
		}
		catch(ParserConfigurationException e)
		{
			console.append(stackTrace.getStackTrace(e) + "\r\n");
			console.append("加载pattern文件失败\r\n");
		}
		catch(SAXException e)
		{
			console.append(stackTrace.getStackTrace(e) + "\r\n");
			console.append("加载pattern文件失败\r\n");
		}
		catch(IOException e)
		{
			console.append(stackTrace.getStackTrace(e) + "\r\n");
			console.append("加载pattern文件失败\r\n");
		}
		catch(Exception e)
		{
			console.append(stackTrace.getStackTrace(e) + "\r\n");
			console.append("加载pattern文件失败\r\n");
		}
	}
	
	/**
	 * Modifies data in place and returns the same object; an unknown patternId returns it
	 * untouched.
	 */
	public Object catchColum(Object data, int patternId, String content)
	{
		CatchPattern pattern = patterns.get(patternId);
		if(pattern == null)
			return data;
		Class<?> clazz = data.getClass();
		Method[] methods = clazz.getMethods();
		for(Method method : methods)
		{
			String methodName = method.getName();
			if(!methodName.startsWith("set"))
				continue;
			// For example setPrice gives column "Price", and the getter looked up is getPrice.
			String columnName = methodName.substring(3, methodName.length());
			Column column = pattern.getColumn(columnName);
			if(column == null)
				continue;
			
			Class<?>[] paras = method.getParameterTypes();
			if(paras.length > 1)
				continue;
			Object v = null;
			try
			{
				// If the getter is missing or fails, v stays null and the column is treated as
				// empty and filled.
				Method getMethod = clazz.getMethod("get" + columnName);
				v = getMethod.invoke(data);
			}
			catch(NoSuchMethodException e)
			{
				System.err.println("fail to invoke " + clazz.getName() + ".get" + columnName + ", not such method");
				System.err.println("尝试调用 " + clazz.getName() + ".get" + columnName + "失败, 类中没有这个方法");
				e.printStackTrace();
			}
			catch(SecurityException e)
			{
				System.err.println("fail to invoke " + clazz.getName() + ".get" + columnName + ", permission dney");
				System.err.println("尝试调用 " + clazz.getName() + ".get" + columnName + "失败, 权限不足 请检查该方法的权限");
				e.printStackTrace();
			}
			catch(IllegalAccessException e)
			{
				e.printStackTrace();
			}
			catch(IllegalArgumentException e)
			{
				e.printStackTrace();
			}
			catch(InvocationTargetException e)
			{
				e.printStackTrace();
			}
			// only fill columns that are still empty
			if(v != null && !v.equals(""))
				continue;
			List<CatchMatcher> matchers = column.getRegulars();
			// stops at the first value that was set successfully
			matching:
			for(CatchMatcher catchMatcher : matchers)
			{
				Pattern regular = catchMatcher.getReg();
				Matcher m = null;
				// Filter precedence is matcher first, then column, then the whole pattern; with
				// none, the raw content is matched.
				String filt = catchMatcher.getFilter();
				if(filt == null)
					filt = column.getFilters();
				if(filt == null)
					filt = pattern.getFilters();
				if(filt!=null)
				{
					String filtcontent=filteContent.get(filt);
					if(filtcontent==null)
					{
						filtcontent=FilterFactory.filte(content, filt);
						filteContent.put(filt, filtcontent);
					}
					m = regular.matcher(filtcontent);	
				}
					else
						m=regular.matcher(content);
				
				// Each match is tried in turn; one that fails the length limits or a caught
				// conversion error moves on to the next match.
				while(m.find())
				{
					String value = m.group();
					if(value == null)
							continue;
					List<Replace> list = catchMatcher.getReplaces();
					for(Replace replace : list)
					{
						value = value.replaceAll(replace.getFrom(), replace.getTo());
					}
					// Length limits apply to the value after all replacements.
					if(value.length() < catchMatcher.getMin())
						continue;
					if(value.length() > catchMatcher.getMax())
						continue;
					Class<?> type = paras[0];
					try
					{
						if(type == String.class)
						{
							if(column.isFormatNumber())
							{
								// A value that does not parse throws NumberFormatException, which
								// is not caught here and leaves catchColum; the same holds for the
								// other numeric branches.
								Double num = Double.parseDouble(value);
								// Scale applies only when positive, e.g. "1234.5" with scale 100
								// becomes 123450.0 before formatting.
								if(catchMatcher.getScale() > 0)
									num = num * catchMatcher.getScale();
								value = decimalFormat.format(num);
							}
							method.invoke(data, value);
							break matching;
						}
						if(type == Integer.class)
						{
							int num = Integer.parseInt(value);
							// Any fractional part of the scaled product is dropped by the cast.
							if(catchMatcher.getScale() > 0)
								num = (int)(num * catchMatcher.getScale());
							method.invoke(data, num);
							break matching;
						}
						if(type == BigInteger.class)
						{
							BigInteger num = new BigInteger(value);
							if(catchMatcher.getScale() > 0)
							{
								// Scaling goes through BigDecimal, and toBigInteger drops the
								// fraction of the product.
								BigDecimal bigdec = new BigDecimal(num);
								bigdec = bigdec.multiply(new BigDecimal(catchMatcher.getScale()));
								num = bigdec.toBigInteger();
							}
							method.invoke(data, num);
							break matching;
						}
						if(type == Float.class)
						{
							float num = Float.parseFloat(value);
							if(catchMatcher.getScale() > 0)
								num = (float)(num * catchMatcher.getScale());
							method.invoke(data, num);
							break matching;
						}
						if(type == Double.class)
						{
							double num = Double.parseDouble(value);
							if(catchMatcher.getScale() > 0)
								num *= catchMatcher.getScale();
							method.invoke(data, num);
							break matching;
						}
						if(type == Long.class)
						{
							long num = Long.parseLong(value);
							if(catchMatcher.getScale() > 0)
								num = (long)(num * catchMatcher.getScale());
							method.invoke(data, num);
							break matching;
						}
						if(type == Date.class)
						{
							String format = catchMatcher.getFormat();
							// Without a matcher format the text must look like 2020-01-31.
							if(format == null)
								format = "yyyy-MM-dd";
							DateFormat formatter = new SimpleDateFormat(format);
							method.invoke(data, formatter.parse(value));
						}
						// For any parameter type not handled above, the first match passing the
						// length checks ends the search without calling the setter.
						break matching;
					}
					catch(IllegalAccessException e)
					{
						e.printStackTrace();
					}
					catch(IllegalArgumentException e)
					{
						e.printStackTrace();
					}
					catch(InvocationTargetException e)
					{
						e.printStackTrace();
					}
					catch(ParseException e)
					{
						e.printStackTrace();
					}
				}
			}
		}
		// Columns that no matcher filled keep their previous values.
		return data;
	}
}
