/*
 * Splits an in-memory list into pages and remembers the current page, so the next and previous
 * calls move from the last page returned. Each page request goes through jumpPage, which clamps
 * the page number and refreshes the two flags.
 */
package com.d3.d396333.common.util;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 内存分页：把全部数据按每页条数分页，供DisplayByPageTag使用(保存在会话中)
 */
public class DivPage implements Serializable {
	private static final long serialVersionUID = 1L;
	/** 全部数据 */
	private ArrayList allList;
	/** 总条数 */
	public int totalRows;
	/** 每页条数 */
	public int pageSize;
	/** 总页数 */
	public int totalPage;
	/** 当前页(第一页为1) */
	public int currentPage;
	/** 是否有上一页 */
	public boolean hasPreviousPage;
	/** 是否有下一页 */
	public boolean hasNextPage;

	/**
	 * @param allList 全部数据，null表示没有数据
	 * @param pageSize 每页条数
	 */
	public DivPage(ArrayList allList, int pageSize) {
		this.allList = allList == null ? new ArrayList() : allList;
		this.pageSize = pageSize;
		this.totalRows = this.allList.size();
		// This is ceiling division: 23 rows at 10 per page give (23+9)/10 = 3 pages, and 0 rows
		// give 0. pageSize must be above 0, since 0 throws ArithmeticException here.
		this.totalPage = (totalRows + pageSize - 1) / pageSize;
	}

	/** 第一页 */
	public ArrayList getNewArrayList() {
		return jumpPage(1);
	}

	/** 下一页 */
	public ArrayList getNextPage() {
		// Before any page has been fetched, currentPage is 0, so this returns the first page.
		return jumpPage(currentPage + 1);
	}

	/** 上一页 */
	public ArrayList getPreviousPage() {
		return jumpPage(currentPage - 1);
	}

	/**
	 * 跳到指定页，页码限制在1到总页数之间
	 */
	public ArrayList jumpPage(int page) {
		// With no rows totalPage is 0, min gives 0 and max lifts it to 1, so an empty list yields
		// page 1 with no rows and no next page.
		currentPage = Math.max(1, Math.min(page, totalPage));
		hasPreviousPage = currentPage > 1;
		hasNextPage = currentPage < totalPage;
		int start = (currentPage - 1) * pageSize;
		// Page 3 of 23 rows at 10 per page gives start 20 and end min(30, 23) = 23, which is three
		// rows. The page is copied into a new ArrayList rather than returned as a view of allList.
		return new ArrayList(allList.subList(start, Math.min(start + pageSize, totalRows)));
	}
}
