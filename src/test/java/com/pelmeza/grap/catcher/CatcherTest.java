/*
 * Unit tests for pattern loading, ContentCatcher value conversion and TableProcess. They run on
 * the filter and pattern files that Layout copies into place.
 */
package com.pelmeza.grap.catcher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import cn.talranix.Layout;
import cn.talranix.entity.BidProject;
import cn.talranix.entity.Tender;
import cn.talranix.entity.TenderProject;

class CatcherTest {

	@BeforeAll
	static void layout() throws Exception {
		Layout.patterns();
	}

	@Test
	void loadRefusesADuplicateIdAndAnUnknownFilter() throws Exception {
		Map<Integer, CatchPattern> patterns = new HashMap<Integer, CatchPattern>();
		StringBuilder console = new StringBuilder();
		File tender = new File("D:\\pattern\\content", "tender.content.pattern.xml");
		Catcher.load(patterns, tender, console);
		// The first load already filled the map, so loading the same file again must fail on the
		// repeated id rather than add a second entry.
		Exception e = assertThrows(Exception.class, () -> Catcher.load(patterns, tender, console));
		assertEquals("id=1的pattern已经存在", e.getMessage());

		// Written to the working directory. Its single column names an unknown filter, which load
		// must reject.
		File unknown = new File("unknown-filter.xml");
		Files.write(unknown.toPath(), ("<patterns><pattern id=\"7\"><column name=\"Price\" filter=\"view-filter,nope\">"
				+ "<matcher regular=\"\\d+\"/></column></pattern></patterns>").getBytes("UTF-8"));
		e = assertThrows(Exception.class, () -> Catcher.load(new HashMap<Integer, CatchPattern>(), unknown, console));
		assertEquals("Columnfilter不存在", e.getMessage());
	}

	@Test
	void contentCatcherConvertsAndChecksEachValue() throws Exception {
		// Pattern 99 comes from the rules file. Several candidates appear under the same or
		// similar labels to test which match is kept.
		String text = "预算：30万元 方式：2 编号：AB 编号：ABCDEFGH 编号：ABCDE 名称B：乙 名称A：甲 开标：2026/12/20";
		Tender tender = (Tender) new ContentCatcher().catchColum(new Tender(), 99, text);
		// 30 with the 万 unit is scaled by 10,000 to 300,000, then formatted with grouping and two
		// decimals.
		assertEquals("300,000.00", tender.getPrice());
		assertEquals(Integer.valueOf(2), tender.getProcurementMode());
		// Of the three code candidates, only the five-character one is accepted.
		assertEquals("ABCDE", tender.getProjectCode());
		assertEquals("甲", tender.getProjectName());
		assertEquals("2026-12-20", new SimpleDateFormat("yyyy-MM-dd").format(tender.getOpenDate()));

		// A field already set on the entity is left as it is.
		Tender set = new Tender();
		set.setProjectName("已有名称");
		new ContentCatcher().catchColum(set, 99, text);
		assertEquals("已有名称", set.getProjectName());
	}

	@Test
	void tableProcessFillsOneEntityARowOrOneForThePage() throws Exception {
		// The first table has only one row and is skipped; the second has a header row and two
		// data rows.
		Document doc = Jsoup.parse("<table><tr><td>只有一行</td></tr></table>"
				+ "<table><tr><th>包号</th><th>预算金额（元）</th><th>中标金额（元）</th></tr>"
				+ "<tr><td>一</td><td>10000</td><td>9000</td></tr><tr><td>二</td><td>20,000</td><td>19000</td></tr></table>");
		TableProcess process = new TableProcess();
		List<Object> rows = process.processTable(TenderProject.class, doc, 1);
		assertEquals(2, rows.size());
		assertEquals("10,000.00", ((TenderProject) rows.get(0)).getProcurementMoney());
		// The comma inside 20,000 still parses to the same formatted amount.
		assertEquals("20,000.00", ((TenderProject) rows.get(1)).getProcurementMoney());
		// BidProject reads the third column, so row two gives 19,000.00.
		assertEquals("19,000.00", ((BidProject) process.processTable(BidProject.class, doc, 1).get(1)).getBidMoney());

		Document single = Jsoup.parse("<p>预算金额（元）:30000</p>");
		// A page without tables yields nothing from processTable, but processSingle still makes
		// one entity from the page text.
		assertTrue(process.processTable(TenderProject.class, single, 1).isEmpty());
		List<Object> one = process.processSingle(TenderProject.class, single, 1);
		assertEquals(1, one.size());
		assertEquals("30,000.00", ((TenderProject) one.get(0)).getProcurementMoney());
	}
}
