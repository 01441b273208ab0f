package com.d3.d396333.common.util;

import java.util.Collection;

/**
 * 提供分页的数据，同时给出相应的分页数据的描述信息 分页大小需要用户指定
 */

public class PagedData {

	/**
	 * 纪录总数
	 */
	private int recordCount;

	/**
	 * 分页大小
	 */
	private int pageSize;

	/**
	 * 当前页(第一页为1)
	 */
	private int currentPage;

	/**
	 * 起始行(从1开始)，等于：(currentPage-1)*pageSize+1
	 */
	private int startRow;

	/**
	 * 结束行，等于：startRow + fetchRowCount - 1
	 */
	private int endRow;

	/**
	 * 本页取出的记录数，最多为pageSize
	 */
	private int fetchRowCount;

	/**
	 * 总分页数
	 */
	private int pageCount;

	/**
	 * 具体的数据内容集合
	 */
	private Collection rows;

	public PagedData() {
	}

	/**
	 * 设置分页情况
	 * 
	 * @param recordCount
	 *            int 记录数
	 * @param currentPage
	 *            int 当前页
	 * @param pageSize
	 *            int 每页显示条数
	 * */
	public PagedData(int recordCount, int currentPage, int pageSize) {
		count(recordCount, pageSize, currentPage);
	}

	/**
	 * Getter for property recordCount.
	 * 
	 * @return Value of property recordCount.
	 */
	public int getRecordCount() {
		return recordCount;
	}

	/**
	 * Getter for property pageSize.
	 * 
	 * @return Value of property pageSize.
	 */
	public int getPageSize() {
		return pageSize;
	}

	/**
	 * Getter for property currentPage.
	 * 
	 * @return Value of property currentPage.
	 */
	public int getCurrentPage() {
		return currentPage;
	}

	/**
	 * Getter for property startRow.
	 * 
	 * @return Value of property startRow.
	 */
	public int getStartRow() {
		return startRow;
	}

	/**
	 * Getter for property endRow.
	 * 
	 * @return Value of property endRow.
	 */
	public int getEndRow() {
		return endRow;
	}

	/**
	 * Getter for property fetchRowCount.
	 * 
	 * @return Value of property fetchRowCount.
	 */
	public int getFetchRowCount() {
		return fetchRowCount;
	}

	/**
	 * Getter for property pageCount.
	 * 
	 * @return Value of property pageCount.
	 */
	public int getPageCount() {
		return pageCount;
	}

	/**
	 * 根据记录数、分页大小和当前页计算分页信息。
	 * pageSize不大于0时整个结果作为一页。
	 */
	public void count(int recordCount, int pageSize, int currentPage) {
		// With pageSize <= 0 the whole result is one page, and pz becomes recordCount.
		int pc = 1; // pageCount
		int cp = 1; // currentPage
		int rc = recordCount; // recordCount

		int pz = rc; // pageSize
		int fc = 0; // fetchRowCount
		int sr = 1; // startRow
		int er = rc; // endRow
		if (pageSize > 0) {
			pz = pageSize;
			// Ceiling division: for example 23 records at 10 per page give 3 pages.
			pc = rc / pz; // 总页数
			if (rc % pz != 0)
				pc += 1;
		}
		// currentPage is clamped to 1..pc only when there is more than one page; otherwise it is
		// forced to 1.
		if (pz < rc) {
			cp = currentPage;
			if (cp < 1)
				cp = 1;
			if (currentPage > pc)
				cp = pc;
		} else {
			cp = 1;
		}

		if (pz < rc) {
			// For example page 3 of size 10 gives sr 21. With 23 records, fc is 3 and er is 23.
			sr = ((cp - 1) * pz) + 1;
		}
		// With zero records and pageSize > 0, pc is 0, left is 0, and er becomes 0.
		int left = rc - (pz * (cp - 1));
		if (left >= pz) {
			fc = pz;
		} else {
			fc = left;
		}
		er = sr + fc - 1;
		// 变量整理
		this.endRow = er;
		this.currentPage = cp;
		this.fetchRowCount = fc;
		this.pageCount = pc;
		this.pageSize = pz;
		this.recordCount = rc;
		this.startRow = sr;
	}

	/**
	 * 获得下页
	 */
	public int getNextPage() {
		if (isHasNext())
			return currentPage + 1;
		else
			return currentPage;
	}

	/** 获得上页 */
	public int getPrevPage() {
		if (isHasPrev())
			return currentPage - 1;
		else
			return currentPage;
	}

	/**
	 * 是否有下页
	 */
	public boolean isHasNext() {
		if (currentPage < pageCount)
			return true;
		else
			return false;
	}

	/**
	 * 是否有上页
	 */
	public boolean isHasPrev() {
		if (currentPage > 1) {
			return true;
		} else
			return false;
	}

	public Collection getRows() {
		return rows;
	}

	/**
	 * @param rows
	 *            The rows to set.
	 */
	public void setRows(Collection rows) {
		this.rows = rows;
	}

}
