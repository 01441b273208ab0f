/*
 * Carries one page of query results with its paging numbers; getters replace a zero field with a
 * default (page 1, 10 rows, 1 total row) and store that default.
 */
package com.d3.d396333.common.util;

import java.io.Serializable;
import java.util.List;

public final class ListObject implements Serializable {

	private int curPageIndex;

	private int totalPages;

	private int pageRows;

	private int totalRows;

	private int curPageRows;

	private List recordobject;

	public int getCurPageIndex() {
		if (curPageIndex == 0)
			curPageIndex = 1;

		return curPageIndex;
	}

	public void setCurPageIndex(int curPageIndex) {
		this.curPageIndex = curPageIndex;
	}

	public int getCurPageRows() {
		if (curPageRows == 0)
			curPageRows = 10;

		return curPageRows;
	}

	public void setCurPageRows(int curPageRows) {
		this.curPageRows = curPageRows;
	}

	public int getPageRows() {
		if (pageRows == 0)
			pageRows = 10;

		return pageRows;
	}

	public void setPageRows(int pageRows) {
		this.pageRows = pageRows;
	}

	public List getRecordobject() {
		return recordobject;
	}

	public void setRecordobject(List recordobject) {
		this.recordobject = recordobject;
	}

	public int getTotalPages() {
		if (totalPages == 0) {
			// Ceiling of totalRows over page size, read from the raw field: 23 rows at 10 per page
			// gives 23%10=3, so 2+1=3 pages; 20 rows gives 2. The result is cached, so a later
			// change to totalRows needs setTotalPages(0); zero rows yields 0, which is recomputed
			// on each call.
			int page = totalRows % getPageRows();

			if (page == 0) {
				totalPages = totalRows / getPageRows();
			} else {
				totalPages = (totalRows / getPageRows()) + 1;
			}
		}

		return totalPages;
	}

	public void setTotalPages(int totalPages) {
		this.totalPages = totalPages;
	}

	public int getTotalRows() {
		if (totalRows == 0)
			totalRows = 1;

		return totalRows;
	}

	public void setTotalRows(int totalRows) {
		this.totalRows = totalRows;
	}
}
