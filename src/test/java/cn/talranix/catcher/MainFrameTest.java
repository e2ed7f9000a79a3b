/*
 * Builds a MainFrame for each test and finds its text fields, buttons, text area and table by
 * walking the component tree. Buttons are pressed by their action command. Each test starts from
 * freshly written pages and a loaded task file. It then asserts on the text area or on the table,
 * whose first column holds the column name and whose second holds the rate or value.
 */
package cn.talranix.catcher;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.AbstractButton;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import cn.talranix.Layout;

/** Drives a real MainFrame (needs a display: xvfb-run) on two pages: 1001 fully caught, 1002 without Price. */
class MainFrameTest {

	static final Path PAGES = Paths.get("pages");
	/**
	 * NORTH goes into page 1001 and SOUTH into page 1002.
	 */
	static final String NORTH = "北区道路维修工程", SOUTH = "南区绿化养护服务";

	MainFrame frame;
	JTextField path, jump, column, filter;

	@BeforeAll
	static void layout() throws Exception {
		Layout.patterns();
		// The task points at the pages directory and lists the three columns whose rates the table
		// shows.
		Files.write(Paths.get("task.xml"), "<columns dir=\"pages\" patternId=\"1\" entity=\"1\" code=\"UTF-8\">ProjectName,Price,OpenDate</columns>".getBytes("UTF-8"));
	}

	@BeforeEach
	void open() throws Exception {
		pages(NORTH, SOUTH);
		frame = new MainFrame();
		// Pages are rewritten first because one test changes them. The indices follow the frame's
		// depth-first layout order, so moving a text field in the frame shifts them.
		List<JTextField> fields = find(frame, JTextField.class);
		path = fields.get(0);
		jump = fields.get(1);
		column = fields.get(2);
		filter = fields.get(3);
		path.setText("task.xml");
		click("load");
	}

	/**
	 * Page 1001 has every field. Page 1002 has no price paragraph, only a table whose amounts sum
	 * to 10000 + 20000 = 30000.
	 */
	static void pages(String north, String south) throws Exception {
		Files.createDirectories(PAGES);
		Files.write(PAGES.resolve("1001.html"), ("<html><body><p>项目名称：" + north + "</p><p>项目编号：GC-A</p>"
				+ "<p>预算金额：30000</p><p>开标时间：2026年12月20日</p></body></html>").getBytes("UTF-8"));
		Files.write(PAGES.resolve("1002.html"), ("<html><body><p>项目名称：" + south + "</p><table>"
				+ "<tr><th>包号</th><th>预算金额（元）</th></tr><tr><td>一</td><td>10000</td></tr>"
				+ "<tr><td>二</td><td>20000</td></tr></table></body></html>").getBytes("UTF-8"));
	}

	/**
	 * Walks depth-first, adding each parent before its descendants, so list order follows layout
	 * order.
	 */
	static <T> List<T> find(Container container, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for (Component child : container.getComponents()) {
			if (type.isInstance(child)) {
				found.add(type.cast(child));
			}
			if (child instanceof Container) {
				found.addAll(find((Container) child, type));
			}
		}
		return found;
	}

	/** Clicks the button of that action command and waits for the thread it starts. */
	void click(String command) throws Exception {
		// Threads alive before the click are excluded. Each new one with the default Thread- name
		// prefix is joined for up to 30 seconds, so work the button starts has finished before the
		// assertions run.
		Set<Thread> before = Thread.getAllStackTraces().keySet();
		for (AbstractButton button : find(frame, AbstractButton.class)) {
			if (command.equals(button.getActionCommand())) {
				button.doClick(0);
			}
		}
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (!before.contains(thread) && thread.getName().startsWith("Thread-")) {
				thread.join(30000);
			}
		}
	}

	String text() {
		return find(frame, JTextArea.class).get(0).getText();
	}

	/**
	 * Rows pair a column name in column 0 with its value in column 1; returns null when no row
	 * matches.
	 */
	String cell(String name) {
		JTable table = find(frame, JTable.class).get(0);
		for (int i = 0; i < table.getRowCount(); i++) {
			if (name.equals(table.getValueAt(i, 0))) {
				return (String) table.getValueAt(i, 1);
			}
		}
		return null;
	}

	@Test
	void loadReadsTheTaskFileAndRefusesAnEmptyPath() throws Exception {
		assertTrue(text().contains("Info: load success."), text());
		path.setText("");
		click("load");
		assertTrue(text().contains("Error: Path input is empty."), text());
	}

	static final Path SQL = Paths.get("D:\\webpage\\sql\\open_date.sql");
	/**
	 * Only page 1001 is fully caught, so each catchAll adds this one statement. Two runs give it
	 * twice, which shows the file is appended to.
	 */
	static final String UPDATE = "update tender set project_name = \"" + NORTH
			+ "\", price = \"30,000.00\", open_date = \"2026-12-20\" where id = 1001;\n";

	@Test
	void catchAllRatesEachColumnAndWritesSqlOfCaughtPages() throws Exception {
		Files.deleteIfExists(SQL);
		click("catchAll");
		// The rate is caught/total to three decimals. Price is missing on 1002, so 1/2 gives
		// 0.500(1/2).
		assertEquals("1.000(2/2)", cell("ProjectName"));
		assertEquals("0.500(1/2)", cell("Price"));
		click("catchAll");
		assertEquals(UPDATE + UPDATE, new String(Files.readAllBytes(SQL), "UTF-8"));
	}

	@Test
	void catchAllShowsTheSqlItCannotWrite() throws Exception {
		Files.deleteIfExists(SQL);
		// A directory at the SQL path makes the write fail, and the frame must then print the
		// statement instead. The directory is deleted in finally, before the assertion, so later
		// tests can write the file.
		Files.createDirectory(SQL);
		try {
			click("catchAll");
		} finally {
			Files.delete(SQL);
		}
		assertTrue(text().contains(UPDATE), text());
	}

	@Test
	void catchMutipleTotalsAMissingPriceFromTheProjectTable() throws Exception {
		click("catchMutiple");
		assertTrue(text().contains("Get price from table:30,000.00"), text());
		// catchMutiple takes 1002's price from its table, 10000 + 20000 = 30,000.00, so Price
		// reaches 2/2.
		assertEquals("1.000(2/2)", cell("Price"));
	}

	/**
	 * Next from the start and jump 2 show different pages, each with its caught name in the text;
	 * last steps back to the first.
	 */
	@Test
	void lastNextAndJumpShowACaughtPage() throws Exception {
		click("catchAll");
		click("next");
		String first = cell("ProjectName");
		assertTrue(text().contains(first), text());
		jump.setText("2");
		click("jump");
		String second = cell("ProjectName");
		assertFalse(first.equals(second));
		assertTrue(text().contains(second), text());
		click("last");
		assertEquals(first, cell("ProjectName"));
	}

	@Test
	void catchOneCatchesTheShownPageAgain() throws Exception {
		click("catchAll");
		click("next");
		// Pages change on disk after the catch, so the suffix proves that catchOne reads the file
		// again.
		pages(NORTH + "二期", SOUTH + "二期");
		click("catchOne");
		assertTrue(cell("ProjectName").endsWith("二期"), cell("ProjectName"));
	}

	@Test
	void filteShowsThePageThroughTheNamedFilters() throws Exception {
		click("catchAll");
		click("next");
		// The frame's default filters strip the tags but keep the label and its value. An unknown
		// name in the field is then reported by name.
		click("filte");
		assertTrue(text().contains("项目名称：" + cell("ProjectName")), text());
		assertFalse(text().contains("<p>"), text());
		filter.setText("view-filter,nope");
		click("filte");
		assertTrue(text().contains("Unknow filter:nope"), text());
	}

	@Test
	void swDataSwitchesBetweenAllAndFailedPages() throws Exception {
		click("catchAll");
		// Only 1002 failed, so the failed view starts at SOUTH and has no second page. Jump 2
		// therefore leaves the text empty until swData switches back.
		click("swData");
		assertEquals(SOUTH, cell("ProjectName"));
		jump.setText("2");
		click("jump");
		assertEquals("", text());
		click("swData");
		click("jump");
		assertFalse(text().isEmpty());
	}

	@Test
	void listPrintsTheColumnOfEveryCaughtPage() throws Exception {
		click("catchAll");
		column.setText("ProjectName");
		// Prints index:value lines, one for each caught page.
		click("list");
		assertTrue(text().contains(":" + NORTH) && text().contains(":" + SOUTH), text());
		assertTrue(text().contains("1:") && text().contains("2:"), text());
	}

	@Test
	void reloadLoadsFiltersAndPatternsAgain() throws Exception {
		click("reload");
		assertTrue(text().contains("成功加载过滤器"), text());
		assertTrue(text().contains("加载content.pattern.xml文件完成"), text());
	}

	@Test
	void copyFailCopiesTheFailedPages() throws Exception {
		Path copy = Paths.get("D:\\file\\failFile_BiddingPlatform\\1002.html");
		Files.deleteIfExists(copy);
		click("catchAll");
		click("copyFail");
		assertArrayEquals(Files.readAllBytes(PAGES.resolve("1002.html")), Files.readAllBytes(copy));
		// Lists this process's open descriptors under /proc, which exists on Linux only, to check
		// that no stream to the copy is left open.
		for (File fd : new File("/proc/self/fd").listFiles()) {
			assertFalse(fd.getCanonicalPath().equals(copy.toFile().getCanonicalPath()), "copy still open");
		}
	}
}
