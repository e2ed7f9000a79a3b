/*
 * Swing tool for trying out field extraction on a folder of saved pages. Loading an XML task file
 * reads the first columns element, which sets the data folder, the pattern ids, an optional
 * attribute:value pair and index used to cut each page down to one element, the entity type, the
 * charset and the column list. A catch run then reads every file and lets ContentCatcher fill a
 * new entity once per pattern id. It can also fill a missing price from tables, counts which
 * columns came out non-null and appends update statements for complete entities to a .sql file.
 * The entities stay in memory for paging, and each one's Content holds its source file path so the
 * page can be reread, filtered and shown beside its field values.
 */
package cn.talranix.catcher;

import cn.talranix.FileRead;
import cn.talranix.entity.Bid;
import cn.talranix.entity.BidProject;
import cn.talranix.entity.Corrections;
import cn.talranix.entity.Tender;
import cn.talranix.entity.TenderProject;

import com.pelmeza.grap.catcher.ContentCatcher;
import com.pelmeza.grap.catcher.Filter;
import com.pelmeza.grap.catcher.FilterFactory;
import com.pelmeza.grap.catcher.TableProcess;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Acts as its own ActionListener, dispatching on each control's action command, and as the
 * Runnable for catch runs, so its fields are shared between the event thread and the catch thread.
 */
public class MainFrame extends JFrame implements ActionListener, Runnable {

	private static final long serialVersionUID = 8488276950033755047L;

	private JTable table;
	private JTextField filePathInput;
	private JTextField filterInput;
	private JTextField jumpInput;
	private JLabel textProgress;
	/**
	 * Full paths of every entry in dataPath, built on the first catch run after a load; load sets
	 * it back to null so the folder is listed again.
	 */
	private String pathList[];
	private String dataPath;
	/**
	 * One-based position in data of the entity on screen; 0 means none is selected, which run sets
	 * after each catch.
	 */
	private int currentPage;
	/**
	 * Pattern ids from the patternId attribute, applied in order to each page; the last one also
	 * drives table price extraction.
	 */
	private int patternList[];
	/**
	 * Attribute name and value from the kv attribute; when both are set, pages are cut to the
	 * matching element chosen by sort before catching and showing.
	 */
	private String key;
	private String value;

	public static void main(String[] args) {
		new MainFrame().setVisible(true);
	}

	public MainFrame() {
		setTitle("字段抓取调试工具");
		getContentPane().setLayout(new BorderLayout(0, 0));
		setSize(1014, 643);

		// Centers the window, e.g. on a 1920x1080 screen the 1014x643 frame lands at (453, 218).
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		this.setLocation((int) (screenSize.getWidth() - this.getWidth()) / 2,
				(int) (screenSize.getHeight() - this.getHeight()) / 2);

		addWindowListener(new WindowListener() {
			public void windowOpened(WindowEvent e) {
			}

			public void windowIconified(WindowEvent e) {
			}

			public void windowDeiconified(WindowEvent e) {
			}

			public void windowDeactivated(WindowEvent e) {
			}

			// Closing the window ends the whole process, including any catch thread still running.
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}

			public void windowClosed(WindowEvent e) {

			}

			public void windowActivated(WindowEvent e) {
			}
		});

		JScrollPane scrollPane = new JScrollPane();
		getContentPane().add(scrollPane, BorderLayout.EAST);

		table = new JTable();
		table.setFont(new Font("微软雅黑", Font.PLAIN, 13));
		table.setRowHeight(30);
		// Two columns, field name and value; both updateTable methods replace all rows at once.
		table.setModel(new DefaultTableModel(new Object[][] {},
				new String[] { "\u5B57\u6BB5", "\u503C" }));
		scrollPane.setViewportView(table);

		JPanel panel = new JPanel();
		getContentPane().add(panel, BorderLayout.NORTH);
		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));

		JPanel pathPanel = new JPanel();
		panel.add(pathPanel);
		pathPanel.setLayout(new BoxLayout(pathPanel, BoxLayout.X_AXIS));

		JLabel label = new JLabel("文件路径:");
		pathPanel.add(label);

		filePathInput = new JTextField();
		filePathInput.setText("D:\\webpage\\www.tenders.example\\tender\\debug\\all.xml");
		pathPanel.add(filePathInput);
		filePathInput.setColumns(10);

		JButton btnLoad = new JButton("加载");
		btnLoad.addActionListener(this);
		btnLoad.setActionCommand("load");
		pathPanel.add(btnLoad);
		
		JButton btnCopyFail = new JButton("复制失败文件");
		btnCopyFail.addActionListener(this);
		btnCopyFail.setActionCommand("copyFail");
		pathPanel.add(btnCopyFail);

		JPanel progressPanel = new JPanel();
		panel.add(progressPanel);
		progressPanel.setLayout(new BoxLayout(progressPanel, BoxLayout.X_AXIS));

		JLabel progressLabel = new JLabel("进度：");
		progressPanel.add(progressLabel);

		progressBar = new JProgressBar();
		progressPanel.add(progressBar);

		textProgress = new JLabel("（0/0）");
		progressPanel.add(textProgress);

		checkBox = new JCheckBox("显示全部");
		checkBox.setSelected(true);
		checkBox.setActionCommand("swData");
		checkBox.addActionListener(this);
		progressPanel.add(checkBox);
		JPanel actionPanel = new JPanel();
		panel.add(actionPanel);
		actionPanel.setLayout(new BoxLayout(actionPanel, BoxLayout.X_AXIS));

		JButton btnPrevious = new JButton("上一篇");
		btnPrevious.setActionCommand("last");
		btnPrevious.addActionListener(this);
		actionPanel.add(btnPrevious);

		JButton btnNext = new JButton("下一篇");
		btnNext.setActionCommand("next");
		btnNext.addActionListener(this);
		actionPanel.add(btnNext);

		jumpInput = new JTextField();
		actionPanel.add(jumpInput);
		jumpInput.setColumns(2);

		JButton btnJump = new JButton("跳转");
		btnJump.setActionCommand("jump");
		btnJump.addActionListener(this);
		actionPanel.add(btnJump);

		JButton btnCatchOne = new JButton("重抓本篇");
		btnCatchOne.setActionCommand("catchOne");
		btnCatchOne.addActionListener(this);
		actionPanel.add(btnCatchOne);

		JButton btnCatchAll = new JButton("重抓全部");
		btnCatchAll.setActionCommand("catchAll");
		btnCatchAll.addActionListener(this);
		actionPanel.add(btnCatchAll);

		// Created here but added after the multiple-catch button, so it appears to that button's
		// right.
		JButton btnReload = new JButton("重新加载方案");
		btnReload.setActionCommand("reload");
		btnReload.addActionListener(this);

		JButton btnCatchMultiple = new JButton("综合抓取");
		btnCatchMultiple.setActionCommand("catchMutiple");
		btnCatchMultiple.addActionListener(this);
		actionPanel.add(btnCatchMultiple);

		actionPanel.add(btnReload);

		// Column name for the list command; it is appended to get to find the getter, so it must
		// match the entity's property casing, e.g. Price for getPrice.
		txtColumn = new JTextField();
		txtColumn.setText("Price");
		actionPanel.add(txtColumn);
		txtColumn.setColumns(10);

		JButton btnList = new JButton("列出字段");
		btnList.setActionCommand("list");
		btnList.addActionListener(this);
		actionPanel.add(btnList);

		JLabel filterLabel = new JLabel("过滤器：");
		actionPanel.add(filterLabel);

		filterInput = new JTextField();
		filterInput.setText("view-filter");
		actionPanel.add(filterInput);
		filterInput.setColumns(10);

		JButton btnFilter = new JButton("过滤文本");
		btnFilter.setActionCommand("filte");
		btnFilter.addActionListener(this);
		actionPanel.add(btnFilter);

		JScrollPane contentScrollPane = new JScrollPane();
		getContentPane().add(contentScrollPane, BorderLayout.CENTER);

		content = new JTextArea();
		content.setFont(new Font("微软雅黑", Font.PLAIN, 14));
		content.setEditable(false);
		content.setLineWrap(true);
		contentScrollPane.setViewportView(content);

		JLabel contentLabel = new JLabel("正文");
		contentScrollPane.setColumnHeaderView(contentLabel);

		JMenuBar menuBar = new JMenuBar();
		setJMenuBar(menuBar);

		JMenu fileMenu = new JMenu("文件");
		menuBar.add(fileMenu);

		JMenu helpMenu = new JMenu("帮助");
		menuBar.add(helpMenu);

		JMenu aboutMenu = new JMenu("关于");
		menuBar.add(aboutMenu);
	}

	/**
	 * Zero-based index into the elements matched by key and value; load only overwrites it when
	 * the sort attribute is all digits, so an earlier value can carry over.
	 */
	private int sort = 0;// 默认取第1个
	/**
	 * 1, 2 or 3, selecting Tender, Bid or Corrections in getEntity, getEntityClz and
	 * getEntityTable.
	 */
	private int entityType;
	/**
	 * Property names from the task file, used as get/set suffixes on the entity and as keys into
	 * fieldMap.
	 */
	private String[] Columns;
	private JTextArea content;
	/**
	 * The list being paged, either allData or catchData depending on the checkbox.
	 */
	private List<Object> data;
	private JProgressBar progressBar;
	private String code = "UTF-8";
	private DecimalFormat format = new DecimalFormat("0.000");
	private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	private DecimalFormat priceFormater = new DecimalFormat(",###,###.00");
	private JTextField txtColumn;
	/**
	 * Every entity from the last catch run, in folder listing order.
	 */
	private List<Object> allData;
	/**
	 * Entities with at least one null column; failPathList holds their file paths in the same
	 * order.
	 */
	private List<Object> catchData;
	private JCheckBox checkBox;
	private List<String> failPathList;
	/**
	 * Statements appended to writerSql since the last successful write.
	 */
	private int count = 0;
	private String tableName;
	private String id;
	private String attr;
	private String fieldName;
	private String  fieldValue ;
	private String sql;
	private StringBuilder writerSql=new StringBuilder();
	/**
	 * Static map from entity property names to SQL column names, filled by initFieldMap at the
	 * start of each run.
	 */
	private static Map<String,String> fieldMap=new HashMap<String, String>();
		
	/**
	 * Removal goes from the last row down so each index is still valid when its row is removed.
	 */
	private void updateTable(String[][] data) {
		DefaultTableModel model = (DefaultTableModel) table.getModel();
		for (int i = model.getRowCount() - 1; i >= 0; i--) {
			model.removeRow(i);
		}

		for (String data2[] : data) {
			model.addRow(data2);
		}
		model.fireTableDataChanged();
	}

	public void actionPerformed(ActionEvent e) {
		switch (e.getActionCommand()) {
		case "load":
			content.setText("");
			String path = filePathInput.getText();
			log(filePathInput.getText());
			boolean res = load(path);
			if (res) {
				log("key:" + key);
				log("value:" + value);
				log("sort:" + sort);
				log("Info: load success.");
			} else {
				log("Info: fail to load file '" + path + "'.");
			}
			break;
			
		// With nothing selected this opens the first entity; at page 1 it asks for page 0, which
		// page rejects after clearing the text area.
		case "last":
			if (currentPage == 0) {
				page(1);
			} else {
				page(currentPage - 1);
			}
			break;
		// From no selection (0) this opens page 1.
		case "next":
			page(currentPage + 1);
			break;
		case "filte":
			if (data == null) {
				return;
			}
			if (currentPage <= 0 || currentPage > data.size()) {
				return;
			}
			// After a catch run each entity's Content holds its source file path, so the file is
			// read again with the task charset.
			Object entity = data.get(currentPage - 1);
			FileRead fileReader = new FileRead();
			String content = fileReader.getContentByFileAndCode(get(entity, "Content").toString(), code);
			show(content);
			break;
		case "catchOne":
			catchOne();
			break;
		case "catchAll":
			updateTable(new String[0][]);
			// Runs off the event thread so the progress bar can repaint; run is synchronized, so a
			// second click waits for the first run to finish.
			Thread catchAllThread = new Thread(this);
			catchAllThread.start();
			break;
		case "catchMutiple":
			// catchTable makes run also try table prices for missing Price values; run clears it
			// when done.
			catchTable = true;
			updateTable(new String[0][]);
			Thread catchMultipleThread = new Thread(this);
			catchMultipleThread.start();
			break;
		case "jump":
			String page = jumpInput.getText();
			// Only plain digit strings pass; page ignores numbers outside 1..data.size(), and a
			// digit string too long for int makes parseInt throw.
			if (page == null || !page.matches("\\d+")) {
				return;
			}
			page(Integer.parseInt(page));
			break;
		case "swData":
			// The label follows the checkbox even before any catch; with data present it switches
			// between all entities and those with a missing column, starting at page 1, which does
			// nothing if that list is empty.
			JCheckBox checkBox = (JCheckBox) e.getSource();
			boolean selected = checkBox.isSelected();
			if (selected) {
				checkBox.setText("显示全部");
			} else {
				checkBox.setText("显示缺失");
			}
			if (data == null) {
				return;
			}
			if (selected) {
				data = allData;
				checkBox.setText("显示全部");
				page(1);
			} else {
				data = catchData;
				checkBox.setText("显示缺失");
				page(1);
			}
			progressBar.setMaximum(data.size());
			break;
		case "list":
			this.content.setText("");
			// allData only exists after a catch run.
			if (allData == null) {
				log("Error: Please catch data before lists column.");
				return;
			}
			String col = txtColumn.getText();
			if (col == null || col.equals("")) {
				log("Error: Column input is empty. Please input column.");
			}
			try {
				// Only checks that the getter exists; a missing one throws and its stack trace is
				// logged instead of the listing.
				getEntityClz(entityType).getMethod("get" + col);
			} catch (Exception e1) {
				StackTrace st = new StackTrace();
				String msg = st.getStackTrace(e1);
				log(msg);
				return;
			}
			// One line per entity, numbered from 1 in catch order, with null shown as empty and
			// dates as yyyy-MM-dd.
			int index = 1;
			for (Object ent : allData) {
				Object v = get(ent, col);
				if (v == null) {
					v = "";
				}
				String value = v.toString();
				if (v instanceof Date) {
					value = dateFormat.format(v);
				}
				log(index + ":" + value);
				index++;
			}
			break;
		case "reload":
			this.content.setText("");
			// 重新加载代码
			StringBuilder builder = new StringBuilder();
			// Both reloads report into the same builder, which is logged as one block.
			FilterFactory.reload(builder);
			ContentCatcher.reload(builder);
			log(builder.toString());
			break;
			
		case "copyFail":
			// 复制失败文件到指定文件夹
			copyFile(failPathList);
			break;
		}

	}

	/**
	 * Appends a CRLF-terminated line and moves the caret to the end so the new text scrolls into
	 * view.
	 */
	private void log(String msg) {
		content.append(msg + "\r\n");
		content.setCaretPosition(content.getText().length());
	}

	/**
	 * Reads and checks the task file. Each check logs its own error and returns false, but fields
	 * assigned by earlier steps keep their new values; true only when dir, patternId, entity and
	 * columns all pass.
	 */
	private boolean load(String path) {
		if (path == null || path.equals("")) {
			log("Error: Path input is empty.");
			return false;
		}
		File file = new File(path);
		if (!file.exists() || !file.isFile()) {
			log("Error: Path '" + path + "' not exists.");
			return false;
		}

		// Cleared so kv, patterns and the folder listing from an earlier task file don't carry
		// over; sort, entityType, Columns and code are only replaced when their own values pass.
		key = null;
		value = null;
		pathList = null;
		patternList = null;

		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		DocumentBuilder builder;

		try {
			// 不解析外部实体
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setExpandEntityReferences(false);
			builder = factory.newDocumentBuilder();
			// Parse failures and any other exception fall to the catch at the end, which logs the
			// stack trace and returns false.
			Document doc = builder.parse(file);
			NodeList nl = doc.getElementsByTagName("columns");
			if (nl.getLength() == 0) {
				log("Error:No column has been declare.");
				return false;
			}
			// Only the first columns element is read; its text is the column list with all
			// whitespace removed, so "Price, ProjectName" gives Price and ProjectName.
			Node node = nl.item(0);
			String dir = getAttr(node, "dir");
			String patternId = getAttr(node, "patternId");
			String kv = getAttr(node, "kv");
			String sort = getAttr(node, "sort");
			String entity = getAttr(node, "entity");
			String columns = node.getTextContent().replaceAll("\\s", "");
			String codeAttr = getAttr(node, "code");

			if (dir == null || dir.equals("")) {
				log("Error: No dir has been declare. Please declare dir eg: dir=\"D:\\webpage\\data\\\"");
				return false;
			}

			File dirFile = new File(dir);
			if (!dirFile.exists() || !dirFile.isDirectory()) {
				log("Error: path '" + dir + "' not exists.");
				return false;
			}
			dataPath = dir;

			if (patternId == null || patternId.equals("")) {
				log("Error:No patternId. Please declare parrernId. eg: patternId=\"26\" patternId=\"0,26\"");
				return false;
			}
			// E.g. patternId="0,26" gives [0, 26]; a negative id such as -1 passes, while the
			// empty part in "0,,26" fails.
			String[] ps = patternId.split(",");
			patternList = new int[ps.length];
			for (int i = 0; i < ps.length; i++) {
				String id = ps[i];
				if (!id.matches("-?\\d+")) {
					log("Error:Invaild patternId. Need to declare patternId. eg: patternId=\"26\" patternId=\"0,26\"");
					return false;
				}
				patternList[i] = Integer.parseInt(id);
			}

			// Used only with exactly two parts: "class:main" sets key class and value main, while
			// "a:b:c" leaves both null, so no cutting happens.
			if (kv != null && !kv.equals("")) {
				String[] kvParts = kv.split(":");
				if (kvParts.length == 2) {
					key = kvParts[0];
					value = kvParts[1];
				}
			}

			if (sort != null && sort.matches("\\d+")) {
				this.sort = Integer.parseInt(sort);
			}

			// Only a single digit passes; a digit other than 1, 2 or 3 gets null from
			// getEntityClz, and the exception from using it is caught below, so load returns
			// false.
			if (entity == null || !entity.matches("\\d")) {
				log("Error: entity type incorrect. range [1-3]. eg:entity=\"1\"");
				return false;
			}
			entityType = Integer.parseInt(entity);

			if (columns == null || columns.equals("")) {
				log("Error: declare no column.");
				return false;
			}
			Class<?> clz = getEntityClz(entityType);
			String cols[] = columns.split(",");

			// Each column should have a public setter named set plus the column; one without it is
			// only logged, and load still succeeds with it in Columns.
			Method methods[] = clz.getMethods();
			for (String col : cols) {
				boolean exist = false;
				for (Method method : methods) {
					if (method.getName().equals("set" + col)) {
						exist = true;
						break;
					}
				}
				if (!exist) {
					log("Error:Column '" + col
							+ "' not in entity, please check the colmn name.");
				}
			}
			Columns = cols;

			// Without a code attribute the charset keeps its previous value, UTF-8 at start.
			if (codeAttr != null && !codeAttr.equals("")) {
				code = codeAttr;
			}
			return true;
		} catch (Exception e) {
			StringWriter writer = new StringWriter();
			e.printStackTrace(new PrintWriter(writer));
			log(writer.toString());
		}
		return false;
	}

	/**
	 * Reruns extraction on the current page's file into a fresh entity and shows its values; the
	 * entity in data, the counts and the SQL output stay unchanged, and no table price is tried.
	 */
	private void catchOne() {

		if (data == null) {
			return;
		}
		if (currentPage <= 0 || currentPage > data.size()) {
			return;
		}

		Object obj = getEntity(entityType);
		FileRead fr = new FileRead();
		String text = fr.getContentByFileAndCode(get(data.get(currentPage - 1), "Content").toString(),
				code);
		if (key != null && value != null) {
			text = cutContent(text);
		}
		for (int patternId : patternList) {
			ContentCatcher catcher = new ContentCatcher();
			catcher.catchColum(obj, patternId, text);
		}
		updateTable(obj);
	}

	/**
	 * Catch run: resets the result lists, processes every file in pathList, then shows per-column
	 * hit rates. synchronized keeps two runs from interleaving on the shared fields.
	 */
	public synchronized void run() {
		content.setText("");
		if (Columns == null) {
			log("Error: column doesn't exist, please load task file before catch.");
			return;
		}
		if (pathList == null) {
			File file = new File(dataPath);
			// file.list() gives bare names, so each is prefixed with the folder path.
			pathList = file.list();
			String dir = file.getPath();
			for (int i = 0; i < pathList.length; i++) {
				pathList[i] = dir + File.separator + pathList[i];
			}
		}

		textProgress.setText("(0/" + pathList.length + ")");
		progressBar.setMaximum(pathList.length);

		// Contains all data Catched
		this.catchData = new ArrayList<Object>();
		
		this.allData = new ArrayList<Object>(); 
		this.failPathList=new ArrayList<String>();
		// Refills the static map and keeps it in the field.
		this.fieldMap=initFieldMap();
		String filePath;
		String content;
		Object entity;
		// Per-column count of files whose getter returned non-null, starting at 0.
		Map<String, Integer> map = new HashMap<String, Integer>();
		// After this loop fieldName and attr hold the mapped and the raw name of the last column;
		// fieldName names the .sql file that all statements go to.
		for (String col : Columns) {
			map.put(col, 0);
			fieldName = fieldMap.get(col);
			attr=col;
		}
		
		
		for (int i = 0; i < pathList.length; i++) {
			filePath = pathList[i];
			FileRead fr = new FileRead();
			content = fr.getContentByFileAndCode(filePath, code);

			// Cut to the element chosen by key, value and sort; with no such element an empty
			// string is caught from.
			if (key != null && value != null) {
				content = cutContent(content);
			}
			entity = getEntity(entityType);
			// Each pattern id gets its own ContentCatcher working on the same entity, in patternId
			// order.
			for (int pId : patternList) {
				ContentCatcher catcher = new ContentCatcher();
				catcher.catchColum(entity, pId, content);
			}
			// Only for entity types 1 and 2: a null or empty Price is replaced by the table sum
			// when getTablePrice returns one.
			if (catchTable) {
				String price = null;
				switch (entityType) {
				case 1:
					Tender t = (Tender) entity;
					price = t.getPrice();
					if (price == null || price.equals("")) {
						price = getTablePrice(content);
						if (price != null && !price.equals("")) {
							t.setPrice(price);
						}
					}
					break;
				case 2:
					Bid b = (Bid) entity;
					price = b.getPrice();
					if (price == null || price.equals("")) {
						price = getTablePrice(content);
						if (price != null && !price.equals("")) {
							b.setPrice(price);
						}
					}
					break;
				}

			}
			// An entity fails when any column's getter yields null, including when get's
			// reflection fails; an empty string still counts as found.
			boolean isExcept = false;
			for (String col : Columns) {
				Object v = get(entity, col);
				if (v != null) {
					int counter = map.get(col);
					counter++;
					map.put(col, counter);
				} else {
					isExcept = true;
				}
			}
			// Failed entities are kept for the missing view and their paths for copyFile; only
			// complete entities produce SQL.
			if (isExcept) {
				catchData.add(entity);
				this.failPathList.add(filePath);
			}else {

		
				System.out.println(get(entity,attr));
				
				tableName=getEntityTable(entityType);
				// Row id is the first run of 4 to 10 digits anywhere in the file path, e.g. a file
				// 123456.html gives 123456.
				id=pattern(filePath, "\\d{4,10}", 0);
				
				String sets = "";
				for (String col : Columns) {
					Object v = get(entity, col);
					// 转义值中的反斜杠和双引号
					String sqlValue = String.valueOf(v instanceof Date ? dateFormat.format(v) : v).replace("\\", "\\\\").replace("\"", "\\\"");
					// Pairs follow Columns order with names mapped through fieldMap; the value had
					// backslashes doubled before quotes were escaped, so a"b is written as a\"b
					// and a\b as a\\b without doubling the added backslash.
					sets += (sets.equals("") ? "" : ", ") + fieldMap.get(col) + " = \"" + sqlValue + "\"";
				}
				// E.g. a Tender from 123456.html with Price 1,500.50 gives update tender set price
				// = "1,500.50" where id = 123456;
				sql="update "+tableName+" set "+sets+" where id = "+id+";\n";
				count++;
				this.writerSql.append(sql);
				// Once 20 statements are buffered every further one tries a write; the buffer and
				// count reset only when appending to the file succeeds.
				if(count>=20 && writerSqlFile(writerSql, fieldName)) {
					writerSql=new StringBuilder();
					count=0;
				}
				
		
			}
		 // After the last file, whether or not it succeeded, what is buffered is appended and the
		 // buffer is cleared even when that write fails, with the statements shown in the log.
		 if(pathList.length==i+1) {
				if(!writerSqlFile(writerSql, fieldName)) {
					log("Error: Fail to write D:\\webpage\\sql\\"+fieldName+".sql\r\n"+writerSql);
				}
				writerSql=new StringBuilder();
				count=0;
			}
			// Every entity goes into allData; Content is then set to the file path, which page,
			// catchOne and the filte command read back, and catchData holds the same object so it
			// sees the path too.
			allData.add(entity);
			try {
				Method m = entity.getClass().getMethod("setContent", String.class);
				m.invoke(entity, filePath);
			} catch (Exception e) {
				e.printStackTrace();
			}
			textProgress.setText("(" + (i + 1) + "/" + pathList.length + ")");
			progressBar.setValue(i + 1);
			
		}
		// The list to page follows the checkbox state at the end of the run.
		if (checkBox.isSelected()) {
			this.data = this.allData;
		} else {
			this.data = this.catchData;
		}
		// Rows come from the HashMap, so their order need not follow Columns; each shows the hit
		// share to three decimals and the raw count, e.g. 45 of 60 files gives 0.750(45/60). A
		// repeated column name leaves the map with fewer keys, and the trailing rows stay
		// unfilled.
		String[][] tableData = new String[Columns.length][2];
		int index = 0;
		for (Map.Entry<String, Integer> ent : map.entrySet()) {
			tableData[index][0] = ent.getKey();
			String num = format.format(ent.getValue() * 1.0 / pathList.length);
			tableData[index][1] = num + "(" + ent.getValue() + "/"
					+ pathList.length + ")";
			index++;
		}
		this.catchTable = false;
		updateTable(tableData);
		progressBar.setMaximum(this.data.size());
		progressBar.setValue(0);
		textProgress.setText("(0/" + this.data.size() + ")");
		// No entity is selected after a run; next or jump opens the first.
		this.currentPage = 0;
		log("Catch Complete！");
	}

	/**
	 * Parses the page with Jsoup, collects elements whose attribute key equals value in document
	 * order and returns the inner HTML of the one at index sort; with sort 1 and two matches the
	 * second is used, with one match the result is empty.
	 */
	private String cutContent(String content) {
		org.jsoup.nodes.Document document = Jsoup.parse(content);
		Elements elements = document.getElementsByAttributeValue(key, value);
		if (elements.size() <= sort) {
			return "";
		}
		Element e = elements.get(sort);
		return e.html();
	}

	/**
	 * Shows entity number page (1-based) from data: rereads its file from the path in Content,
	 * shows it through show and fills the table. The text area is cleared first, so a rejected
	 * page number leaves it empty while the table keeps the previous entity.
	 */
	private void page(int page) {
		content.setText("");
		if (this.Columns == null) {
			log("Error: column doesn't exist, please load task file.");
			return;
		}

		if (data == null) {
			log("Error: No data have been catch.");
			return;
		}

		if (page <= 0 || page > data.size()) {
			return;
		}
		this.currentPage = page;
		Object entity = data.get(page - 1);

		FileRead fr = new FileRead();
		String content = fr.getContentByFileAndCode(get(entity, "Content").toString(), code);
		show(content);
		updateTable(entity);
		System.out.println();
		progressBar.setValue(page);
		textProgress.setText("(" + page + "/" + data.size() + ")");
	}

	/**
	 * One row per column in Columns order; null shows as empty and a Date as yyyy-MM-dd.
	 */
	private void updateTable(Object entity) {
		String data[][] = new String[Columns.length][2];
		int index = 0;
		for (String col : Columns) {
			Object v = get(entity, col);
			data[index][0] = col;
			if (v == null) {
				v = "";
			}
			data[index][1] = v.toString();
			if (v instanceof Date) {
				data[index][1] = dateFormat.format(v);
			}
			index++;
		}
		updateTable(data);
	}

	/**
	 * Cuts the page as catching does when key and value are set, then applies the filter chain
	 * typed in the filter field. Each name from Filter.split must be known to FilterFactory; the
	 * first unknown one is logged and nothing else is shown.
	 */
	private void show(String content) {
		String filter = filterInput.getText();
		if (key != null && value != null) {// 如果有关键字，则切割正文
			content = cutContent(content);
		}
		if (filter == null || filter.equals("")) {
			this.content.setText(content);
			return;
		}
		String filters[] = Filter.split(filter);
		this.content.setText("");
		for (int i = 0; i < filters.length; i++) {
			if (!FilterFactory.contain(filters[i])) {
				log("Unknow filter:" + filters[i]);
				return;
			}
		}

		content = FilterFactory.filte(content, filter);
		// Turns the literal four-character text backslash r backslash n in the result into real
		// line breaks.
		content = content.replace("\\r\\n", "\r\n");
		this.content.setText(content);
		this.content.setCaretPosition(0);
	}

	/**
	 * Fresh entity for type 1, 2 or 3; any other type gives null.
	 */
	private Object getEntity(int type) {
		switch (type) {
		case 1:
			return new Tender();
		case 2:
			return new Bid();
		case 3:
			return new Corrections();
		}
		return null;
	}

	/**
	 * Calls the public no-arg getter named get plus col by reflection; any failure, such as an
	 * unknown column, is printed and returned as null, which run counts as a missing value.
	 */
	private Object get(Object entity, String col) {
		Object v = null;
		try {
			Method m = entity.getClass().getMethod("get" + col);
			v = m.invoke(entity);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return v;
	}

	private Class<?> getEntityClz(int type) {
		switch (type) {
		case 1:
			return Tender.class;
		case 2:
			return Bid.class;
		case 3:
			return Corrections.class;
		}
		return null;
	}

	/**
	 * Attribute value, or null when absent; an empty attribute comes back as an empty string,
	 * which callers check separately.
	 */
	private static String getAttr(Node node, String key) {
		NamedNodeMap map = node.getAttributes();
		Node att = map.getNamedItem(key);
		if (att != null) {
			return att.getNodeValue();
		}
		return null;
	}

	/**
	 * Set by the multiple-catch command before starting run and cleared at the end of run.
	 */
	private boolean catchTable = false;

	/**
	 * Sums money columns from tables in the page: TableProcess fills project objects
	 * (TenderProject for type 1, BidProject otherwise) using the last pattern id, falling back to
	 * processSingle when no table rows come back. Blank amounts are skipped and commas removed
	 * before parsing, e.g. "1,200.5" and "300" give 1,500.50.
	 */
	private String getTablePrice(String content) {
		org.jsoup.nodes.Document doc=Jsoup.parse(content);
		TableProcess tableProcess = new TableProcess();
		Class<?> clazz = null;
		switch (entityType) {
		case 1:
			clazz = TenderProject.class;
			break;
		default:
			clazz = BidProject.class;
			break;
		}
		List<Object> ents;
		TenderProject t;
		BidProject b;
		String p;
		double price = 0d;
		try {
			ents = tableProcess.processTable(clazz, doc,
					patternList[patternList.length - 1]);
			if (ents.size() == 0) {
				ents = tableProcess.processSingle(clazz, doc,
						patternList[patternList.length - 1]);
			}
			for (Object ent : ents) {
				p = null;
				switch (entityType) {
				case 1:
					t = (TenderProject) ent;
					p = t.getProcurementMoney();
					if (p == null || p.equals("")) {

					} else {
						price += Double.parseDouble(p.replaceAll(",", ""));
					}
					break;
				case 2:
					b = (BidProject) ent;
					p = b.getBidMoney();
					if (p == null || p.equals("")) {

					} else {
						price += Double.parseDouble(p.replaceAll(",", ""));
					}
					break;
				}
			}
		} catch (Exception e) {
			// A processing or number-format error is logged and the sum collected so far is kept.
			log("catch Table fail.");
			e.printStackTrace();
		}
		// A total under 1, including no amounts at all, gives null, so the entity's Price stays as
		// it was.
		if (price < 1d) {
			return null;
		}
		log("Get price from table:" + priceFormater.format(price));
		return priceFormater.format(price);

	}
	/**
	 * Copies each failed file that still exists into a fixed folder, named by the match of digits
	 * plus html on its path, e.g. 123456.html. Missing files are skipped silently, and a failure
	 * on one file is printed before the loop moves on.
	 */
	private static void copyFile(List<String> failFilePaths) {

		String failName="";
		try {
			 int bytesum = 0;
			 int byteread = 0;
			 for(String failFilePath:failFilePaths) {
				 failName=pattern(failFilePath,"\\d{4,10}.html",0);
				 File oldFile = new File(failFilePath);
				 if (oldFile.exists()){ //文件存在时
					 try (InputStream inStream = new FileInputStream(failFilePath); //读入原文件
						 FileOutputStream outStream = new FileOutputStream("D:\\file\\failFile_BiddingPlatform\\"+failName)) {
						 // Copies in 1444-byte chunks, writing only as many bytes as each read
						 // returned.
						 byte[] buffer = new byte[1444];
						 while ( (byteread = inStream.read(buffer)) != -1) {
							 bytesum += byteread; //字节数 文件大小
							 outStream.write(buffer, 0, byteread);
						 }
					 } catch (Exception e) { // 一个文件失败时继续复制其余文件
						 System.out.println("Error:"+"D:\\failFile"+failName+"-fail");
						 e.printStackTrace();
					 }
				 } 
				 
			 }
			 return ;
		}catch (Exception e){
		System.out.println("Error:"+"D:\\failFile"+failName+"-fail");
		e.printStackTrace();
		}
	}

	/********************************************************************************************
	 * 匹配规则，*sort控制匹配第几个，注意匹配第一个则sort为0、以此类推
	 */
	public static String pattern(String str,String pattern,int sort) {
		// Scans every match even after the wanted one; for "a1234b56789" with \d{4,10}, sort 0
		// gives 1234, sort 1 gives 56789 and sort 2 gives an empty string.
		int i=0;
		String rs="";
		Pattern regex = Pattern.compile(pattern);
		Matcher matcher = regex.matcher(str);
		while(matcher.find()){
			if(i==sort) {
					rs=matcher.group();
			}
			i++;
		}
		return rs;
	}
	
	/**
	 * SQL table name for the entity type, or null for any other type.
	 */
	private String getEntityTable(int type) {
		switch (type) {
		case 1:
			return "tender";
		case 2:
			return "bid";
		case 3:
			return "corrections";
		}
		return null;
	}
	
	/**
	 * Fills the shared static map and returns that same map; repeated calls put the same pairs
	 * again, and a column without an entry maps to null.
	 */
	public static Map<String, String> initFieldMap(){
		 
		fieldMap.put("Agency", "agency");
		fieldMap.put("AnnouncementDate", "announcement_date");
		fieldMap.put("Price", "price");
		fieldMap.put("BiddingPlatform", "bidding_platform");
		fieldMap.put("BuyerAddress", "buyer_address");
		fieldMap.put("BuyerMobile", "buyer_mobile");
		fieldMap.put("BuyerName", "buyer_name");
		fieldMap.put("BuyerPersonName", "buyer_person_name");
		fieldMap.put("IssuingAgency", "issuing_agency");
		fieldMap.put("OpenDate", "open_date");
		fieldMap.put("ProcurementMode", "procurement_mode");
		fieldMap.put("ProjectCode", "project_code");
		fieldMap.put("ProjectName", "project_name");
		fieldMap.put("RegistrationDate", "registration_date");
		fieldMap.put("RegistrationEndDate", "registration_end_date");
		fieldMap.put("BuyerArea", "buyer_area");
		
		return fieldMap;
	}
	
	/*****************************************************************
	 * 写入sql文件
	 */
	public static boolean writerSqlFile(StringBuilder writerSql,String fieldName) {
		// Opens the file in append mode, so each call adds to what earlier runs wrote; any
		// exception is printed and gives false, which run uses to decide whether to clear its
		// buffer.
		try (FileWriter fw=new FileWriter("D:\\webpage\\sql\\"+fieldName+".sql",true)) {
			fw.write(writerSql.toString());
			return true;
		}catch(Exception e) {
			System.out.println("Fail to copy file\r\n"+"Error :"+e.toString());
			return false;
		}
	}
	
}
