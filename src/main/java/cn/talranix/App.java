/*
 * Loads one page of text, can narrow it to a single HTML element, and passes it to ContentCatcher
 * with a new entity and a pattern id. It then prints what the entity's getters return. main reads
 * flag/value pairs and fetches the text over HTTP through getHtmlByUrl or from disk through
 * FileRead. It stops with a console message on missing arguments, on empty text, or when the cut
 * index is past the matched elements. The entity class comes from -type and is built by
 * reflection, so one printing loop serves both Tender and Bid.
 */
package cn.talranix;

import cn.talranix.entity.Bid;
import cn.talranix.entity.Tender;

import com.pelmeza.grap.catcher.ContentCatcher;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class App {
	@SuppressWarnings({ "resource" })
	public static void main(String[] args) throws IllegalAccessException, IllegalArgumentException, InvocationTargetException {
		String url = null;
		String searchFlag = null, searchClass = null;
		Class<?> clazz = null;
		// Charset for both the download and the file read unless -code replaces it.
		String code = "GBK";
		// -3 marks the id as not given; the check below accepts -2 and anything above.
		int patternId = -3;
		int cutSort = 0;
		// Each key takes the next element as its value, and unknown keys are skipped along with
		// that value.
		for (int i = 0; i < args.length; i += 2) {
			switch(args[i]) {
			case "-id":
				patternId = Integer.parseInt(args[i+1]);
				break;
			case "-path":
				url = args[i+1];
				break;
			case "-cut":
				// "-cut class:article" gives attribute "class" and value "article".
				String[] cut = args[i+1].split(":");
				searchFlag = cut[0];
				searchClass = cut[1];
				break;
			case "-sort":
				cutSort = Integer.parseInt(args[i+1]);
				break;
			case "-type":
				// Any value other than "1" or "2" leaves clazz null, which the check below reports
				// as a missing argument.
				switch(args[i+1]) {
				case "1":
					clazz = Tender.class;
					break;
				case "2":
					clazz = Bid.class;
					break;
				}
				break;
			case "-code":
				code = args[i+1];
				break;
			}
		}
		if (patternId < -2 || url == null || clazz == null) {
			System.out.println("参数缺失");
			return;
		}
		String html = null;
		if (url.startsWith("http")) {
			try {
				html = getHtmlByUrl(url, code);
			} catch (IOException e) {
				e.printStackTrace();
				// An empty result lets the shared check below report the failure.
				html = "";
			}
		}
		else {
			System.out.println("从文件系统中读取正文：" + url);
			html = new FileRead().getContentByFileAndCode(url, code);
		}
		if (html.equals("")) {
			System.out.println("文本获取失败");
			return;
		}
		if (searchFlag != null && searchClass != null) {
			System.out.println("裁剪文本");
			Document doc = Jsoup.parse(html);
			Elements elements = doc.getElementsByAttributeValue(searchFlag, searchClass);
			// cutSort is zero-based: with two matches, 1 picks the second element and 2 fails.
			if (elements.size() <= cutSort) {
				System.out.println("裁剪文本失败");
				return;
			}
			// Keeps only the inner HTML of the chosen element, dropping its own tag.
			html = elements.get(cutSort).html();
		}
		Object target = null;
		try {
			target = clazz.newInstance();
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.out.println("开始抓取文本");
		System.out.println("实体类型：" + clazz.getName()); 
		System.out.println("PatternID:" + patternId); 
		ContentCatcher catcher = new ContentCatcher();
		catcher.catchColum(target, patternId, html);
		System.out.println("抓取结果：");
		// Class.getMethods returns public methods in no specified order, so the printed order may
		// differ between runs.
		Method[] methods = clazz.getMethods();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		for (Method method : methods) {
			String name = method.getName();
			// Only public no-argument getters are printed, and getClass, inherited from Object, is
			// left out.
			if (name.startsWith("get") && !name.equals("getClass") && method.getParameterTypes().length == 0) {
				Object object = method.invoke(target);
				// Dates print as yyyy-MM-dd; other values go through string concatenation, so
				// unset ones print as "null".
				if (object != null && object instanceof Date) {
					object = sdf.format(object);
				}
				name = name.substring(3);
				String splitSign = null;
				// Pads labels so values line up: "Id" (2 characters) gets three tabs,
				// "ProjectName" (11) two, "GoodsLevelSecond" (16) one.
				if (name.length() <= 7) {
					splitSign = "\t\t\t";
				}
				else if (name.length() <= 15) {
					splitSign = "\t\t";
				}
				else {
					splitSign = "\t";
				}
				System.out.println(name + splitSign + object);
			}
		}
	}
	
	/**
	 * An IOException here reaches main, which treats it as empty text.
	 */
	public static String getHtmlByUrl(String url, String code) throws IOException {
		System.out.println("下载正文：" + url);
		// 存储网页内容
		StringBuffer html = new StringBuffer();
		// 构造URL
		URL u = new URL(url);
		// 构造URLConnection
		URLConnection uc = u.openConnection();
		uc.setConnectTimeout(30000);
		uc.setReadTimeout(30000);
		uc.addRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 6.1; WOW64) AppleWebKit/537.36 " +
                "(KHTML, like Gecko) Chrome/57.0.2987.133 Safari/537.36");
        uc.addRequestProperty("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9," +
                "image/webp,*/*;q=0.8");
		InputStream urlStream = uc.getInputStream();
		InputStreamReader isr = new InputStreamReader(urlStream,code);
		BufferedReader br = new BufferedReader(isr);
		String temp;
		// readLine strips line terminators, and each is replaced by "\n", so "a\r\nb" comes back
		// as "a\nb\n".
		while ((temp = br.readLine()) != null) {
			html.append(temp).append("\n");
		}
		br.close();
		isr.close();
		System.out.println("下载成功");
		return html.toString();
	}

}
