/*
 * Holds named text filters read from a fixed filter.xml file, each an ordered list of from/to
 * replacements, and applies chains of them by name. The map is built when the class initialises
 * and rebuilt by reload. A failure at start leaves an empty map, while a failed reload keeps the
 * previous map because the field is assigned only after a full parse. Catcher validates filter
 * names with containsAll, and ContentCatcher applies them through filte.
 */
package com.pelmeza.grap.catcher;

import cn.talranix.catcher.StackTrace;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class FilterFactory {

	static{
		try {
			// This block runs before the field declaration below, which has no initializer, so the
			// map that init assigns is kept.
			init();
		} catch (Exception e) {
			filters = new HashMap<String,Filter>();
			e.printStackTrace();
		}		
	}
	
	private static Map<String,Filter> filters;
	
	private static void init() throws Exception{
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// no external entities in the filter file
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		Map<String,Filter> filters = new HashMap<String,Filter>();
		DocumentBuilder builder = factory.newDocumentBuilder();	
		Document doc = builder.parse(new File("D:\\pattern\\filter.xml"));
		NodeList nl = doc.getElementsByTagName("filter");
		for (int k = 0; k < nl.getLength(); k++) {
			Node nodeFilter = nl.item(k);
			if (nodeFilter.getNodeType() != Node.ELEMENT_NODE) {
				continue;
			}
			Filter filter = new Filter();
			List<Replace> replaces = new ArrayList<Replace>();
			filter.setReplaces(replaces);
			
			String name = getAttr(nodeFilter,"name");
			if(name == null || name.equals("")){
				continue;
			}
			// One duplicate name aborts the whole load, leaving the current map in place.
			if(filters.containsKey(name)){
				throw new Exception("冲突");
			}
			filter.setName(name);
			NodeList replaceList  = nodeFilter.getChildNodes();
			for (int n = 0; n < replaceList.getLength(); n++) {
				Node nodeReplace = replaceList.item(n);
				if(nodeReplace.getNodeType() != Node.ELEMENT_NODE){
					continue;
				}
				String from = getAttr(nodeReplace,"from");
				// A replace without from is skipped, and a missing to deletes what it matches.
				if(from == null || from.equals("")){
					continue;
				}
				String to = getAttr(nodeReplace,"to");
				if(to == null){
					to = "";
				}
			
				replaces.add(new Replace(from,to));						
			}
			filters.put(name, filter);
		}
		FilterFactory.filters = filters;
		
	}
	
	public static void reload(StringBuilder console){
		try {
			console.append("开始加载过滤器" +"\r\n");
			init();
			console.append("成功加载过滤器" +"\r\n");
		} catch (Exception e) {
			StackTrace stackTrace = new StackTrace();
			console.append(stackTrace.getStackTrace(e) +"\r\n");
			console.append("加载过滤器失败" +"\r\n");
		}		
	}
	
	private static String getAttr(Node node, String key) {
		NamedNodeMap map = node.getAttributes();
		Node att = map.getNamedItem(key);
		if(att != null){
			return att.getNodeValue();
		}else{
			return null;
		}
	}
	
	public static Filter getFilter(String name){
		return filters.get(name);
	}
	
	/**
	 * An empty name array returns true.
	 */
	public static boolean containsAll(String[] filterNames){
		for (String name : filterNames) {
			if(!filters.containsKey(name)){
				return false;
			}
		}
		return true;
	}

	public static String filte(String input,String filter){
		return filte(input,Filter.split(filter));
	}
	
	/**
	 * Filters run in the given order, each taking the previous output; a name not in the map makes
	 * get return null and the call throw.
	 */
	public static String filte(String input,String[] filter ){
	
		for (String name : filter) {
			input = filters.get(name).filte(input);
		}
	
		return input;
	}
	
	public static boolean contain(String filter){
		return filters.containsKey(filter);
	}
}
