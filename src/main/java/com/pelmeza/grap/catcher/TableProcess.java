/*
 * Turns HTML tables, or a whole page, into entities filled by ProjectCatcher: one entity per table
 * data row, or one for the page.
 */
package com.pelmeza.grap.catcher;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 从正文的表格中抓取项目：表格第一行是表头，之后每一行是一个项目
 */
public class TableProcess {

	/**
	 * Each cell is paired with the header at the same index, so header [包号, 预算金额（元）] and row [一,
	 * 10000] give "包号:一\n预算金额（元）:10000\n". Cells past the header count are dropped, and tables
	 * with fewer than two rows are skipped. clazz needs a public no-arg constructor.
	 */
	public List<Object> processTable(Class<?> clazz, Document doc, int patternId) throws Exception {
		List<Object> list = new ArrayList<Object>();
		for (Element table : doc.getElementsByTag("table")) {
			Elements rows = table.getElementsByTag("tr");
			if (rows.size() < 2) {
				continue;
			}
			Elements headers = rows.get(0).children();
			for (int i = 1; i < rows.size(); i++) {
				Elements cells = rows.get(i).children();
				StringBuilder rowText = new StringBuilder();
				for (int j = 0; j < cells.size() && j < headers.size(); j++) {
					rowText.append(headers.get(j).text()).append(":").append(cells.get(j).text()).append("\n");
				}
				// 每一行用新的ProjectCatcher，它按过滤器名缓存过滤后的文本
				Object entity = clazz.newInstance();
				new ProjectCatcher().catchColum(entity, patternId, rowText.toString());
				list.add(entity);
			}
		}
		return list;
	}

	/**
	 * Feeds the page's whole text to one fresh entity, so the list always holds exactly one
	 * element.
	 */
	public List<Object> processSingle(Class<?> clazz, Document doc, int patternId) throws Exception {
		List<Object> list = new ArrayList<Object>();
		Object entity = clazz.newInstance();
		new ProjectCatcher().catchColum(entity, patternId, doc.text());
		list.add(entity);
		return list;
	}
}
