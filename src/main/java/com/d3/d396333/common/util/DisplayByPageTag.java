/*
 * JSP tag that pages a list and builds the paging bar. When the tag ends, it reads the action
 * parameter and the request-scope allList and keeps a DivPage for each session and tag. It moves
 * that DivPage to the requested page and puts the page's rows in page scope under the tag id. The
 * navigation HTML and its input-checking script go into the request attribute outString, for the
 * page to print.
 */
package com.d3.d396333.common.util;

import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.commons.lang.math.NumberUtils;

public class DisplayByPageTag extends TagSupport{
	private static final long serialVersionUID = -9109056438815410305L;
	
	/** 分页Bean */
    DivPage divPage;
    /** 跳转的路径 */
    String filename = "";
    /** 每页显示的数据条数 */
    int pageSize = 10;
    
    /** 设置 跳转路径 */
    public String getFilename() { return filename; }
    public void setFilename(String filename) { this.filename = filename; }
    
    /** 设置 每页显示的数据条数 */
    public int getPageSize() { return pageSize; }
    /**
     * Only used when a new DivPage is built; a DivPage already stored in the session keeps the
     * size it was built with.
     */
    public void setPageSize(int pageSize) { this.pageSize = pageSize; }    

    // 标签结束时生成分页数据及分页导航
    @Override
    public int doEndTag() throws JspException{
        String action = pageContext.getRequest().getParameter("action");
        // Read from request scope; when present and non-empty, it replaces the paging already held
        // in the session.
        ArrayList allList = (ArrayList) pageContext.getRequest().getAttribute("allList");
        ArrayList pageInfo = new ArrayList();
        if(("".equals(action)) || (action == null)) action = "first";
        // The paging of a list is kept in the visitor's session, not in the pooled tag handler.
        HttpSession session = ((HttpServletRequest) pageContext.getRequest()).getSession();
        // Example: with filename list.jsp and tag id mails, the key is
        // com.d3.d396333.common.util.DivPage:list.jsp:mails, so two tags on one page keep separate
        // paging.
        String sessionKey = DivPage.class.getName() + ":" + filename + ":" + id;
        divPage = (DivPage) session.getAttribute(sessionKey);
        // Paging is rebuilt on first, when this session has none yet, or whenever the request
        // carries a non-empty allList, even for next/previous. The later actions then move within
        // that fresh DivPage.
        if((action.equals("first")) || (divPage == null) || ((allList != null) && (!allList.equals("")) && (!allList.isEmpty()))) {
            divPage = new DivPage(allList, pageSize);
            session.setAttribute(sessionKey, divPage);
            pageInfo = divPage.getNewArrayList();
            pageContext.setAttribute(id, pageInfo);
        }
        // Each action branch puts the chosen page under the tag id. An action that matches none of
        // them, with no rebuild above, leaves that page attribute unset for this request.
        if(action.equals("next")) {
            pageInfo = divPage.getNextPage();
            pageContext.setAttribute(id, pageInfo);
        }
        if(action.equals("previous")) {
            pageInfo = divPage.getPreviousPage();
            pageContext.setAttribute(id, pageInfo);
        }
        if(action.equals("firstPage")) {
            pageInfo = divPage.jumpPage(1);
            pageContext.setAttribute(id, pageInfo);
        }
        if(action.equals("lastPage")) {
            // totalPage comes from the DivPage, so lastPage follows the size of the list it was
            // built from.
            pageInfo = divPage.jumpPage(divPage.totalPage);
            pageContext.setAttribute(id, pageInfo);
        }
        if(action.equals("jumpPage")) {
            // A missing or non-numeric jumpPage parameter stays on the current page.
            pageInfo = divPage.jumpPage(NumberUtils.toInt(pageContext.getRequest().getParameter("jumpPage"), divPage.currentPage));
            pageContext.setAttribute(id, pageInfo);
        }
        // The links carry only the action parameter back to filename; the current page is
        // remembered in the session DivPage, not in the URL.
        StringBuffer sb = new StringBuffer();
        sb.append("<form name=\"jumpForm\" action=" + filename + " onsubmit=\"return checkData()\">");
        sb.append("页次：" + divPage.currentPage + "/" + divPage.totalPage + "&nbsp;&nbsp;页&nbsp;&nbsp;&nbsp;");
        sb.append("每页：" + divPage.pageSize);
        sb.append("&nbsp;&nbsp;&nbsp;总数：");
        sb.append(divPage.totalRows+"&nbsp;&nbsp;&nbsp;&nbsp;");
        sb.append("<a href='" + filename + "?action=firstPage'>");
        sb.append("首页</a> ");
        if(divPage.hasPreviousPage){
            sb.append("<a href='" + filename + "?action=previous'>");
            sb.append("上一页</a> ");
        }
        if(divPage.hasNextPage){
            sb.append("<a href='" + filename + "?action=next'>");
            sb.append("下一页</a> ");
        }
        sb.append("<a href='" + filename + "?action=lastPage'>");
        sb.append("尾页</a>");
        sb.append("&nbsp;&nbsp;");
        sb.append("转到:");
        // The hidden field makes the GO form come back as action=jumpPage, with the typed number
        // in the jumpPage parameter.
        sb.append("<input type=\"hidden\" name=\"action\" value=\"jumpPage\">");
        sb.append("<input type=\"text\" name=\"jumpPage\" size=\"2\">");
        sb.append("<input type=submit name=submit1 value=\"GO\">");
        sb.append("</form>"); 

        sb.append("<script language=\"JavaScript\" type=\"text/JavaScript\">");
        sb.append("function checkData(){");
        sb.append("var s=document.all.jumpPage.value;");
        sb.append("if(s==\"\"){ alert(\"跳转页不能为空！\");");
        sb.append("return false;}");
        sb.append("for (i=0;i<s.length;i++)");
        // Rejects any character outside 0–9.
        sb.append("{if(!((('0'<=s.substring(i,i+1)) && (s.substring(i,i+1)<='9')) && s.substring(i,i+1)!='.'))");
        sb.append("{alert(\"跳转页必须为数字！\");");
        sb.append("document.all.jumpPage.value=\"\";");
        sb.append("return false;}}");
        // totalPage is written into the script at render time, so the browser-side limit is the
        // page count when this page was generated.
        sb.append("if(s>" + divPage.totalPage + ")");
        sb.append("{alert(\"已经超过最大页数大小\");");
        sb.append("document.all.jumpPage.value=\"\";");
        sb.append("return false;}");
        sb.append("return true;}");
        sb.append("</script>");

        // Nothing is written to the response here; the page must print the outString request
        // attribute itself. EVAL_PAGE lets the rest of the page go on rendering.
        pageContext.getRequest().setAttribute("outString",sb);
        //输出
        return TagSupport.EVAL_PAGE;
    }
    
}
