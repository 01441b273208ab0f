/*
 * Renders a JSP pager as a custom tag: the container sets the attribute fields, then doTag fills
 * defaults for a missing page index, page size, input names and style, and hands everything to
 * splitPage. splitPage builds one HTML string with first, previous, next and last links, an
 * index/total label, a jump box with a go button and a script that submits a form with the typed
 * page. Links add the page and page-size values as query parameters to requestUrl, and with no
 * form name the markup wraps itself in its own form.
 */
package com.d3.d396333.common.util;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.SimpleTagSupport;

import org.apache.log4j.Logger;

public final class SplitPageTag extends SimpleTagSupport {
    private final Logger logger = Logger.getLogger(getClass());

    /**
     * 当前页序号
     */
    private Integer currentPageIndex;

    /**
     * 总页数
     */
    private Integer totalPageNumber;

    /**
     * 每页显示条数
     */
    private Integer pageRows;

    /**
     * 总记录条数
     */
    private Integer totalRows;

    /**
     * 当前页条数
     */
    private Integer currentPageRow;

    /**
     * 分页请求Action的URL
     */
    private String requestUrl;

    /**
     * 分页页面的css样式名
     */
    private String styleClass;

    /**
     * 分页使用的表单名称
     */
    private String formName;

    /**
     * 用于分页的当前页页面元素名称
     */
    private String pageHtmlCompentName;

    /**
     * 用于分页的每页条款数页面元素名称
     */
    private String pageSizeHtmlCompentName;

    @Override
    public void doTag() throws JspException {
        PageContext pageContext = (PageContext) this
                .getJspContext();

        StringBuffer buffer = new StringBuffer(1024);
        JspWriter out = pageContext.getOut();
        // Declares the response as GBK-encoded HTML before printing, since the markup holds
        // Chinese labels.
        pageContext.getResponse().setCharacterEncoding("GBK");
        pageContext.getResponse().setContentType("text/html; charset=GBK");

        try {
            // Defaults are written back into the fields, so getters called after doTag return
            // them; an index of 0 or below becomes 1 and a page size below 1 becomes 10.
            if (currentPageIndex == null || currentPageIndex < 1) {
                currentPageIndex = 1;
            }

            if (pageRows == null || pageRows < 1) {
                pageRows = 10;
            }

            // These names serve both as query parameter names in the links and as the name of the
            // jump input.
            if (pageHtmlCompentName == null || pageHtmlCompentName.equals("")) {
                pageHtmlCompentName = "page";
            }

            if (pageSizeHtmlCompentName == null
                    || pageSizeHtmlCompentName.equals("")) {
                pageSizeHtmlCompentName = "pagerow";
            }

            if (styleClass == null || styleClass.equals("")) {
                styleClass = "pagestyle";
            }

            // splitPage unboxes totalPageNumber and calls lastIndexOf on requestUrl, so both
            // attributes must be set.
            buffer = splitPage(currentPageIndex, totalPageNumber, pageRows,
                    totalRows, currentPageRow, requestUrl,
                    pageHtmlCompentName, pageSizeHtmlCompentName, formName,
                    styleClass);
            out.println(buffer);
        } catch (IOException e) {
            // Only an IOException from the writer is caught, and only its message is logged.
            logger.error(e.getMessage());
        }

        buffer = null;
    }

    /**
     * 从总记录页数与页码生成分页内容。
     *
     * @param curPageIndex
     *            Integer
     * @param totalPages
     *            Integer
     * @param pageRows
     *            Integer
     * @param totalRows
     *            Integer
     * @param curPageRows
     *            Integer
     * @param action
     *            String
     * @param pageName
     *            String
     * @param pageSizeName
     *            String
     * @param formName
     *            String
     * @param style
     *            String
     * @return StringBuffer
     */
    private StringBuffer splitPage(Integer curPageIndex, Integer totalPages,
            Integer pageRows, Integer totalRows, Integer curPageRows,
            String action, String pageName, String pageSizeName,
            String formName, String style) {
        // With zero or one page no pager is drawn, so the tag prints just an empty line.
        if (totalPages < 2) {
            return new StringBuffer("");
        }

        StringBuffer str = new StringBuffer(1024);
        String scriptFormName = formName;
        // Readies the URL for parameters: "list.do" becomes "list.do?&" and "list.do?type=2"
        // becomes "list.do?type=2&", so each link can append page=N&pagerow=M directly.
        action = (action.lastIndexOf("?")) == -1 ? action + "?" : action;
        action += "&";
        // Without a form name the pager opens its own form named frmpage, closed after the table,
        // and the script targets that name.
        if (formName == null || formName.equals("")) {
            str.append("<form name='frmpage' action='' method='post'>");
            scriptFormName = "frmpage";
        }
        str.append("<table align='center'><tr><td>");

        // First and previous are links only above page 1, else plain text; on page 3 of 5 with 10
        // rows, previous points to page=2&pagerow=10.
        if ((curPageIndex > 1) && (totalPages > 0)) {
            str.append("&nbsp;<a href='").append(action).append(pageName)
                    .append("=1")
                    .append("&").append(pageSizeName).append("=")
                    .append(pageRows).append("' class='").append(style)
                    .append("'>第一页</a>|");

            str.append("&nbsp;<a href='").append(action).append(pageName)
                    .append("=").append(curPageIndex - 1).append("&")
                    .append(pageSizeName).append("=").append(pageRows)
                    .append("' class='").append(style).append("'>上页</a>|");
        } else {
            str.append("&nbsp;第一页|");
            str.append("&nbsp;上页|");
        }
        // Next and last are links only while the index is below the total: on page 3 of 5 they go
        // to 4 and 5, and on page 5 both are plain text.
        if (curPageIndex < totalPages) {
            str.append("&nbsp;<a href='").append(action).append(pageName)
                    .append("=").append(curPageIndex + 1).append("&")
                    .append(pageSizeName).append("=").append(pageRows)
                    .append("' class='").append(style).append("'>下页</a>|");

            str.append("&nbsp;<a href='").append(action).append(pageName)
                    .append("=").append(totalPages).append("&")
                    .append(pageSizeName).append("=").append(pageRows)
                    .append("' class='").append(style).append("'>最后一页</a>|");
        } else {
            str.append("&nbsp;下页|");
            str.append("&nbsp;最后一页|");
        }
        // The label shows the index as given, so 7 of 5 prints 7/5 with first and previous linked.
        str.append("共").append(curPageIndex).append("/").append(totalPages)
                .append("页|");
        // The jump input starts at the current index; maxlength 3 limits entries to three digits.
        str.append("跳到 <input type=text name='").append(pageName)
                .append("' size='1' maxlength='3' value='").append(curPageIndex)
                .append("'/> 页");

        // The button image path starts with the IMAGE_PATH value from InitParameter; clicking it
        // calls gotopage.
        str
                .append("<input name='imageField2' type='image' src='"
                        + InitParameter.getValue("IMAGE_PATH")
                        + "/images/party/go.gif' width='24' height='18' border='0' align='absmiddle' onclick='javascript:gotopage();'>");

        str.append("</font>");

        str.append("</td></tr></table>");

        if (formName == null || formName.equals("")) {
            str.append("</form>");
        }

        // Prefix the script uses to reach the form and its inputs, e.g. document.frmpage. for the
        // pager's own form.
        String tempJSObj = "document." + scriptFormName + ".";
        // gotopage alerts and stops unless the typed value is all digits, then sets the form
        // action to the URL plus page size and the typed page, read via document.all by input
        // name, and submits.
        str
                .append("<script>function gotopage(){")
                .append("if(!/^[0-9]+$/.test(" + tempJSObj + pageName + ".value)){")
                .append("alert('请输入要去到的页面数值，且一定为数字，谢谢！');")
                .append("return false;}")
                .append(tempJSObj + "action='").append(action).append(
                        pageSizeName).append("=").append(pageRows)
                .append("&").append(pageName).append("=").append("'")
                .append("+document.all.").append(pageName).append(".").append(
                        "value;").append(tempJSObj + "submit();").append("}")
                .append("</script>");

        return str;

    }

    /**
     * Plain attribute accessors; the container calls the setters before doTag.
     */
    public Integer getCurrentPageIndex() {
        return currentPageIndex;
    }

    public void setCurrentPageIndex(Integer currentPageIndex) {
        this.currentPageIndex = currentPageIndex;
    }

    public Integer getCurrentPageRow() {
        return currentPageRow;
    }

    public void setCurrentPageRow(Integer currentPageRow) {
        this.currentPageRow = currentPageRow;
    }

    public String getFormName() {
        return formName;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public String getPageHtmlCompentName() {
        return pageHtmlCompentName;
    }

    public void setPageHtmlCompentName(String pageHtmlCompentName) {
        this.pageHtmlCompentName = pageHtmlCompentName;
    }

    public Integer getPageRows() {
        return pageRows;
    }

    public void setPageRows(Integer pageRows) {
        this.pageRows = pageRows;
    }

    public String getPageSizeHtmlCompentName() {
        return pageSizeHtmlCompentName;
    }

    public void setPageSizeHtmlCompentName(String pageSizeHtmlCompentName) {
        this.pageSizeHtmlCompentName = pageSizeHtmlCompentName;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public String getStyleClass() {
        return styleClass;
    }

    public void setStyleClass(String styleClass) {
        this.styleClass = styleClass;
    }

    public Integer getTotalPageNumber() {
        return totalPageNumber;
    }

    public void setTotalPageNumber(Integer totalPageNumber) {
        this.totalPageNumber = totalPageNumber;
    }

    public Integer getTotalRows() {
        return totalRows;
    }

    public void setTotalRows(Integer totalRows) {
        this.totalRows = totalRows;
    }
}
