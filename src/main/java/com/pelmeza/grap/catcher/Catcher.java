/*
 * Parses pattern XML files into CatchPattern objects keyed by integer id, adding them to a map the
 * caller supplies and logging each step to a console buffer. Each pattern element holds column
 * elements, each column holds matcher elements, and each matcher holds replace elements; each
 * level is read from its DOM child list, skipping nodes that are not elements. Every filter name
 * found at any level is checked against FilterFactory. An unknown filter name or a duplicate id
 * throws and stops the file, and patterns already put in the map stay there.
 */
package com.pelmeza.grap.catcher;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class Catcher {
	
	/**
	 * Adds the patterns of one file to the patterns map, which may already hold entries from
	 * earlier files; the caller owns the map and decides whether to keep it after an exception.
	 */
	public static void load(Map<Integer,CatchPattern> patterns,File file,StringBuilder console) throws Exception{
		
		console.append("\r\n");
		console.append("加载:"+file.getPath()+ "\r\n");
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// no external entities in pattern files
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		DocumentBuilder builder = factory.newDocumentBuilder();
		
		Document doc = builder.parse(file);
		// Returns every pattern element in document order, at any depth in the file.
		NodeList elementList = doc.getElementsByTagName("pattern");
		for (int i = 0; i < elementList.getLength(); i++) {
			Node node = elementList.item(i);
			CatchPattern pattern = new CatchPattern();
			Map<String,Column> columns = new HashMap<String, Column>();
			pattern.setColumns(columns);
			String id = getAttr(node,"id");
			// A pattern with a missing or empty id is dropped without error; a non-numeric id
			// throws NumberFormatException.
			if(id == null || id.equals("")){
				//ignore
			}else{
				pattern.setId(Integer.parseInt(id));
				console.append("解析:id="+id+"的pattern标签\r\n");
				// Duplicate ids are checked against the whole shared map, so the same id in two
				// files also fails.
				if(patterns.containsKey(Integer.parseInt(id))){
					console.append("id="+id+"的pattern已经存在\r\n");
					throw new Exception("id="+id+"的pattern已经存在");
				}
				
				String filter = getAttr(node,"filter");
				if(filter == null || filter.equals("")){
					// A null pattern-level filter lets matchers fall back to nothing once column
					// and matcher filters are also null.
					pattern.setFilters(null);
				}else{	
					// Every name in the split list must exist; the raw string is stored and is
					// split again each time it is applied.
					String[] filters = Filter.split(filter);
					if(FilterFactory.containsAll(filters) == false){
						console.append("filter不存在\r\n");
						throw new Exception("filter不存在");
					}
					pattern.setFilters(filter);
				}
			
				NodeList cols = node.getChildNodes();
				for (int j = 0; j < cols.getLength(); j++) {
					
					Node nodeColumn = cols.item(j);
					// Whitespace text between tags is skipped, and any element child counts as a
					// column whatever its tag name.
					if (nodeColumn.getNodeType() != Node.ELEMENT_NODE) {
						continue;
					}
					
					Column col = new Column();
					String name = getAttr(nodeColumn,"name");
					// A column with no name is dropped, because setters are looked up by this
					// name.
					if(name == null || name.equals("")){
						//ignore
					}else{
						col.setName(name);
						filter = getAttr(nodeColumn,"filter");
						if(filter == null || filter.equals("")){
							col.setFilters(null);
						}else{
							String[] filters = Filter.split(filter);
							if(FilterFactory.containsAll(filters) == false){
								console.append("Columnfilter不存在 columnname=" + name +"\r\n");
								throw new Exception("Columnfilter不存在");
							}
							col.setFilters(filter);
						}
						filter = getAttr(nodeColumn,"afterfilter");
						if(filter == null || filter.equals("")){
							col.setAfterfilters(null);
						}else{
							String[] filters = Filter.split(filter);
							if(FilterFactory.containsAll(filters) == false){
								console.append("ColumnAfterfilter不存在 columnname=" + name +"\r\n");
								throw new Exception("ColumnAfterfilter不存在");
							}
							col.setAfterfilters(filter);
						}
						
						String type = getAttr(nodeColumn,"type");
						String formatNumber = getAttr(nodeColumn,"formatNumber");
						// A missing or empty type defaults to "string".
						if(type == null || type.equals("")){
							col.setType("string");
						}else{
							col.setType(type);
						}
						// Number formatting is kept only for string columns whose attribute is
						// exactly "true".
						if(col.getType().equals("string") && formatNumber != null && formatNumber.equals("true")){
							col.setFormatNumber(true);
						}
						
						List<CatchMatcher> matchers = new ArrayList<CatchMatcher>();
						col.setRegulars(matchers);
						NodeList nodeMatcherList = nodeColumn.getChildNodes();
						
						for (int k = 0; k < nodeMatcherList.getLength(); k++) {
							Node nodeCatchMatcher = nodeMatcherList.item(k);
							if (nodeCatchMatcher.getNodeType() != Node.ELEMENT_NODE) {
								continue;
							}
							CatchMatcher catchMatcher = new CatchMatcher();
							List<Replace> replaces = new ArrayList<Replace>();
							catchMatcher.setReplaces(replaces);
							
							String regular = getAttr(nodeCatchMatcher,"regular");
							String max = getAttr(nodeCatchMatcher,"max");
							String min = getAttr(nodeCatchMatcher,"min");
							String scale = getAttr(nodeCatchMatcher,"scale");
							
							// A format is read only when the raw type attribute is "date", so a
							// Date setter on another column type falls back to the default format.
							if(type != null && type.equals("date")){		
								String format = getAttr(nodeCatchMatcher,"format");
								if(format != null && !format.equals("")){
									catchMatcher.setFormat(format);
								}
							}
							
							if(regular == null || regular.equals("") ){
								
							}else{
								// The regex is compiled once at load time; an invalid expression
								// throws PatternSyntaxException and stops the file.
								Pattern p = Pattern.compile(regular);
								catchMatcher.setReg(p);
							}
							if(max == null || max.equals("") ){
								
							}else{
								catchMatcher.setMax(Integer.parseInt(max));
							}
							if(min == null || min.equals("") ){
								
							}else{
								catchMatcher.setMin(Integer.parseInt(min));
							}
							if(scale == null || scale.equals("") ){
								
							}else{
								catchMatcher.setScale(Double.parseDouble(scale));
							}							
							
							filter = getAttr(nodeCatchMatcher,"filter");
							if(filter == null || filter.equals("")){
								catchMatcher.setFilter(null);
							}else{
								String[] filters = Filter.split(filter);
								if(FilterFactory.containsAll(filters) == false){
									console.append("Matcherfilter不存在 columnname=" + name+ " matcher[" + i +"]\r\n");
									throw new Exception("Matcherfilter不存在");
								}
								catchMatcher.setFilter(filter);
							}
							
							
							NodeList replaceList  = nodeCatchMatcher.getChildNodes();
							for (int n = 0; n < replaceList.getLength(); n++) {
								Node nodeReplace = replaceList.item(n);
								if(nodeReplace.getNodeType() != Node.ELEMENT_NODE){
									continue;
								}
								String from = getAttr(nodeReplace,"from");
								// A replace without from is skipped; a missing to becomes "", so
								// that replace deletes whatever it matches.
								if(from == null || from.equals("")){
									continue;
								}
								String to = getAttr(nodeReplace,"to");
								if(to == null){
									to = "";
								}
							
								replaces.add(new Replace(from,to));						
							}			
							// Matchers keep document order, which is the order ContentCatcher
							// tries them in.
							matchers.add(catchMatcher);
						}
						// A later column with the same name replaces an earlier one in this
						// pattern.
						columns.put(name, col);
					}
				}
				// The pattern enters the map only after all its columns parse, so a pattern whose
				// parse throws is never added.
				patterns.put(pattern.getId(), pattern);
			}
		}
		
	}

	/**
	 * Returns null when the attribute is absent and "" when it is present but empty; callers treat
	 * both the same way.
	 */
	private static String getAttr(Node node, String key) {
		NamedNodeMap map = node.getAttributes();
		Node att = map.getNamedItem(key);
		if(att != null){
			return att.getNodeValue();
		}else{
			return null;
		}
	}

	
	
}
