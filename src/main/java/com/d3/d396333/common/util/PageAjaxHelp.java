/*
 * Builds HTML pager markup: a previous link, a link to page 1, a window of numbered page links and
 * a next link, all inside a pageDiv/navigator pair of divs. pageinfo makes each link call a
 * JavaScript function with the page number, while getNav makes plain hyperlinks by adding a page
 * parameter to a URL. Both compute the window the same way and return an empty string when the
 * current or total page is zero.
 */
package com.d3.d396333.common.util;

public class PageAjaxHelp {

	/**
	 * mode is the window width in page links and is used as a divisor, so it must be above zero;
	 * methodname is placed straight into the javascript: href.
	 */
	public static String pageinfo(int currentpage, int totalpage, int mode, String methodname){
		if(currentpage==0||totalpage==0)
              return "";
			// Windows start at 1, mode+1, 2*mode+1 and so on. With mode 10 and page 13, iStart is
			// 11 and iEnd is 20, or totalpage if that is 20 or less.
			int iStart = mode * ((currentpage - 1) / mode) + 1;
			int iEnd = iStart + mode > totalpage ? totalpage : iStart + mode - 1;
			int preNavigator = (currentpage > 1) ? (currentpage - 1) : 1;
			int nextNavigator = currentpage + 1;
			nextNavigator = nextNavigator > totalpage ? 1 : nextNavigator;
			StringBuffer str = new StringBuffer(2000);
			str.append("<div class='pageDiv'>\n");
			str.append("<div id='navigator'>\n");
			// In the first window page 1 is written here, highlighted when current, so the loop
			// below starts at iStart+1.
			if (iStart == 1) {
				if (currentpage == 1) {
					str.append("<span class='pageAnniu'><a href='#'");
					str.append(" class='prevbt'>上一页</a></span>\n");
					str.append("<span class='pageOne bolds'><a href='#'>1</a></span>\n");
				} else {
					str.append("<span class='pageAnniu'><a href='javascript:"+methodname+"(");
					str.append(((currentpage <= 1) ? 1 : currentpage - 1) + ")");
					str.append("' class='prevbt'>上一页</a></span>\n");
					str.append("<span class='pageNum'><a href='javascript:"+methodname+"(");
					str.append(1+")"+"'>"+1+"</a></span>\n");
				}
				// temp is advanced before use and checked before the next pass, so this emits
				// pages 2 through iEnd. With mode 10, totalpage 5 and page 3 it emits 2, 3 (bold),
				// 4 and 5.
				for (int i = 1, temp = iStart; i < mode && temp < iEnd; i++) {
					temp = iStart + i;
					if (currentpage == temp) {
						str.append("<span class='pageOne bolds'><a href='#'>");
						str.append(temp);
						str.append("</a></span>\n");
					} else {
						str.append("<span class='pageNum'><a href='javascript:"+methodname+"(");
						str.append(temp+")"+"'>"+temp);
						str.append("</a></span>\n");
					}
				}
			} else {
				str.append("<span class='pageAnniu'><a href='javascript:"+methodname+"(");
				str.append(((currentpage <= 1) ? 1 : currentpage - 1) + ")");
				str.append("' class='prevbt'>上一页</a></span>\n");
				str.append("<span class='pageNum'><a href='javascript:"+methodname+"(");
				str.append(1+")"+"'>"+1+"</a></span>");
				// Later windows still lead with a link back to page 1, then list iStart up to
				// iEnd, and the break stops early when totalpage cuts the window short.
				for (int i = 0, temp; i < mode; i++) {
					temp = iStart + i;
					if (currentpage == temp) {
						str.append("<span class='pageOne bolds'><a href='#'>");
						str.append(temp);
						str.append("</a></span>\n");
					} else {
						str.append("<span class='pageNum'><a href='javascript:"+methodname+"(");
						str.append(temp+")"+"'>"+temp);
						str.append("</a></span>\n");
					}
					if (iStart + i >= iEnd)
						break;
				}
			}
			// On the last page the next button stays but points to '#'.
			if (currentpage >= totalpage) {
				str.append("<span class='pageAnniu2'><a href='#' class='nextbt'>下一页</a></span>\n");
			} else {
				str.append("<span class='pageAnniu2'><a href='javascript:"+methodname+"(");
				str.append(nextNavigator+")");
				str.append("' class='nextbt'>下一页</a></span>\n");
			}
			str.append("</div>\n");
			str.append("</div>\n");
			return str.toString();
	}
	/**
	 * Same layout as pageinfo, using real links of the form url?param=N, or &param=N when url
	 * already has a query string.
	 */
	public static String getNav(int currentpage, int totalpage, int mode, String url, String param) {
		String paraName = param;
		// The separator is chosen before anything else so every link below can append =N directly.
		if (url.indexOf("?") >= 0) {
			paraName = "&" + param;
		} else {
			paraName = "?" + param;
		}
		if(currentpage==0||totalpage==0)
              return "";
			int iStart = mode * ((currentpage - 1) / mode) + 1;
			int iEnd = iStart + mode > totalpage ? totalpage : iStart + mode - 1;
			int preNavigator = (currentpage > 1) ? (currentpage - 1) : 1;
			int nextNavigator = currentpage + 1;
			nextNavigator = nextNavigator > totalpage ? 1 : nextNavigator;
			StringBuffer str = new StringBuffer(2000);
			str.append("<div class='pageDiv'>\n");
			str.append("<div id='navigator'>\n");
			if (iStart == 1) {
				if (currentpage == 1) {
					// Unlike pageinfo, the unavailable previous and next buttons are greyed text
					// without a link.
					str.append("<span class='pn'><font color='gray'>上一页</font></span>");
					str.append("<span class='pageOne bolds'><a href='#'>1</a></span>\n");
				} else {
					str.append("<span class='pageAnniu'><a href='"+url+paraName+"=");
					str.append((currentpage <= 1) ? 1 : currentpage - 1 + "");
					str.append("' class='prevbt'>上一页</a></span>\n");
					str.append("<span class='pageNum'><a href='"+url+paraName+"=1'>1</a></span>\n");
				}
				for (int i = 1, temp = iStart; i < mode && temp < iEnd; i++) {
					temp = iStart + i;
					if (currentpage == temp) {
						str.append("<span class='pageOne bolds'><a href='#'>");
						str.append(temp);
						str.append("</a></span>\n");
					} else {
						str.append("<span class='pageNum'><a href='"+url+paraName+"=");
						str.append(temp);
						str.append("'>"+temp+"</a></span>\n");
					}
				}
			} else {
				str.append("<span class='pageAnniu'><a href='"+url+paraName+"=");
				str.append(((currentpage <= 1) ? 1 : currentpage - 1 ) + "");
				str.append("' class='prevbt'>上一页</a></span>\n");
				str.append("<span class='pageNum'><a href='"+url+paraName+"=1'>1</a></span>");
				for (int i = 0, temp; i < mode; i++) {
					temp = iStart + i;
					if (currentpage == temp) {
						str.append("<span class='pageOne bolds'><a href='#'>");
						str.append(temp);
						str.append("</a></span>\n");
					} else {
						str.append("<span class='pageNum'><a href='"+url+paraName+"=");
						str.append(temp);
						str.append("'>"+temp+"</a></span>\n");
					}
					if (iStart + i >= iEnd)
						break;
				}
			}
			if (currentpage >= totalpage) {
				str.append("<span class='pn'><font color='gray'>下一页</font></span>\n");
			} else {
				str.append("<span class='pageAnniu2'><a href='"+url+paraName+"=");
				str.append(nextNavigator);
				str.append("' class='nextbt'>下一页</a></span>\n");
			}
			str.append("</div>\n");
			str.append("</div>\n");
		return str.toString();
	}
}
