/*
 * Exercises four helpers with inline inputs and checks their output directly. The spreadsheet
 * writer is driven through its static title and width settings, and the file is parsed back with
 * the jxl reader. The paging value object and the list object count pages and rows. The pager
 * builder emits HTML links around the current page, and a grouping helper buckets row maps by
 * type. No fixtures are shared apart from the static spreadsheet settings that writeExcel reads.
 */
package com.d3.d396333.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jxl.Sheet;
import jxl.Workbook;

import org.junit.Test;

/** Excel export; paging data and pager HTML. */
public class ExcelAndPagingTest {

	/**
	 * Parses the written bytes back into a workbook and returns its first sheet, so each assertion
	 * checks what a reader of the file would see.
	 */
	private static Sheet read(ByteArrayOutputStream out) throws Exception {
		return Workbook.getWorkbook(new ByteArrayInputStream(out.toByteArray())).getSheet(0);
	}

	@Test
	public void rowsAreExportedBelowTheTitles() throws Exception {
		// Titles and widths are static state on CreateExcel that writeExcel reads, so they must be
		// set before the write. The two titles also fix the cell count each row must have, which
		// the short-row case below relies on.
		CreateExcel.setTitle(new String[] {"编号", "主题"});
		CreateExcel.setColWidth(new int[] {10, 30});
		List<Object[]> rows = new ArrayList<Object[]>();
		rows.add(new Object[] {1, "你好"});
		rows.add(new Object[] {2, "再见"});
		rows.add(new Object[] {3, null});
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		CreateExcel.writeExcel(rows, out);
		Sheet sheet = read(out);
		// This is the sheet name expected when rows are given; the empty export below expects a
		// different name.
		assertEquals("我的邮件", sheet.getName());
		assertEquals("主题", sheet.getCell(1, 0).getContents());
		// getCell takes column then row, and row 0 holds the titles, so the second data row is at
		// row 2.
		assertEquals("2", sheet.getCell(0, 2).getContents());
		assertEquals("再见", sheet.getCell(1, 2).getContents());
		// jxl reports a column width in 1/256 of a character, so dividing by 256 recovers the
		// width of 30 set above.
		assertEquals(30, sheet.getColumnView(1).getSize() / 256);
		// A null value in a row is expected to export as an empty cell rather than fail.
		assertEquals("", sheet.getCell(1, 3).getContents());
		try {
			// The row has one cell against two titles.
			CreateExcel.writeExcel(Collections.singletonList(new Object[] {4}), new ByteArrayOutputStream());
			fail("a row with fewer cells than titles must fail the export");
		} catch (RuntimeException expected) {
		}

		ByteArrayOutputStream empty = new ByteArrayOutputStream();
		// A null row list still yields a sheet holding only the title row, hence one row.
		CreateExcel.writeExcel(null, empty);
		assertEquals(1, read(empty).getRows());
		assertEquals("sheet1", read(empty).getName());
	}

	@Test
	public void pagedDataCountsRowsAndClampsThePage() {
		// 23 rows at 10 per page give 3 pages. Page 3 runs from row 21 to row 23, so 3 rows are
		// fetched, there is no next page, and the previous page is 2.
		PagedData page = new PagedData(23, 3, 10);
		assertEquals(3, page.getPageCount());
		assertEquals(21, page.getStartRow());
		assertEquals(23, page.getEndRow());
		assertEquals(3, page.getFetchRowCount());
		assertFalse(page.isHasNext());
		assertEquals(2, page.getPrevPage());

		// Out-of-range pages are clamped: 9 falls to the last page, 3, and -2 rises to 1.
		assertEquals(3, new PagedData(23, 9, 10).getCurrentPage());
		assertEquals(1, new PagedData(23, -2, 10).getCurrentPage());
		// A page size of 0 is treated as a single page holding all 23 rows.
		PagedData whole = new PagedData(23, 2, 0);
		assertEquals(1, whole.getPageCount());
		assertEquals(23, whole.getFetchRowCount());
		// With no rows the end row is 0.
		assertEquals(0, new PagedData(0, 1, 10).getEndRow());

		ListObject list = new ListObject();
		// With only the total set, 23 rows are expected to give 3 pages here too.
		list.setTotalRows(23);
		assertEquals(3, list.getTotalPages());
	}

	@Test
	public void pagerHtmlShowsTheWindowAroundTheCurrentPage() {
		// Page 7 of 12 with 5 as the third argument is expected to show pages 6 to 10. Page 7
		// appears as a bare '#' link, and the others call go(n); page 11 is left out.
		String html = PageAjaxHelp.pageinfo(7, 12, 5, "go");
		for (int page = 6; page <= 10; page++) {
			assertTrue(page + "", html.contains(page == 7 ? "<a href='#'>7</a>" : "go(" + page + ")'>" + page + "<"));
		}
		assertFalse(html.contains(">11<"));
		assertTrue(html.contains("go(6)' class='prevbt'"));
		assertTrue(html.contains("go(8)' class='nextbt'"));
		// A current page of 0 yields no pager at all.
		assertEquals("", PageAjaxHelp.pageinfo(0, 12, 5, "go"));

		// getNav joins the page parameter with & when the URL already has a query and with ? when
		// it has none. On the last page, the next link becomes gray text.
		String nav = PageAjaxHelp.getNav(3, 3, 5, "list.do?a=1", "page");
		assertTrue(nav.contains("list.do?a=1&page=2' class='prevbt'"));
		assertTrue(nav.contains("<font color='gray'>下一页</font>"));
		assertTrue(PageAjaxHelp.getNav(1, 3, 5, "list.do", "page").contains("list.do?page=2'>2<"));
	}

	@Test
	public void rowsAreGroupedByTypeInFirstSeenOrder() {
		// The types are b, a, null and b. Only two groups are expected, b first, so the null-typed
		// row belongs to no group.
		List<Map> rows = Arrays.<Map>asList(row("b", 1), row("a", 2), row(null, 3), row("b", 4));
		List groups = PageContentUtil.groupList(rows);
		assertEquals(2, groups.size());
		Map first = (Map) groups.get(0);
		assertEquals("b", first.get("typename"));
		assertEquals(Arrays.asList(rows.get(0), rows.get(3)), first.get("datas"));
		// Null input gives an empty list rather than an exception.
		assertTrue(PageContentUtil.groupList(null).isEmpty());
	}

	private static Map row(String type, int id) {
		Map<String, Object> row = new HashMap<String, Object>();
		row.put("typename", type);
		row.put("id", id);
		return row;
	}
}
