package com.d3.d396333.common.util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;

/**
 * 所有Url带参数均正确处理中文字符
 * Parameter编码前写入request,编码后写入Attribute中
 * context=ecodeParameterString
 * 会话范围内用request.getAttribute("context")来取
 */

public class WebParametersContext {
	/**
	 *得到带中文字符传递参数的正确编码串
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public static String getEncodeParametersContext(HttpServletRequest request){
		// String concatenation in the loop copies the whole result each time.
		String context = "";
		String encode = request.getCharacterEncoding();
		if(encode == null){
			// GBK is used when the request declares no encoding, and the same fallback is used by
			// every method here so encode and decode match.
			encode = "GBK";
		}
		for(Enumeration e = request.getParameterNames(); e.hasMoreElements(); ){
			String name = (String)e.nextElement();
			String value = request.getParameter(name);
			value = value==null?"":value;
			try {
				// The "=" and "&" separators are encoded too, so the result is one opaque token
				// meant to be passed back as the "context" parameter and decoded with
				// getDecodeParametersContext; it ends with an encoded "&".
				context += URLEncoder.encode(name+"="+value+"&",encode);
			} catch (UnsupportedEncodingException e1) {
				//ignore...
			}
		}
		return context;
	}
	
	/**
	 * 得到直接转向URL的安全码(后面如有参数,用"?参数名=参数值&"格式)
	 * @param request
	 * @param url
	 * @return
	 */
	public static String getEncodeUrl(HttpServletRequest request,String url){
		String encode = request.getCharacterEncoding();
		if(encode == null){
			encode = "GBK";
		}
		try {
			return URLEncoder.encode(url,encode);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return "";
		}
	}

	/**
	 * 解码
	 * @param encodeContext URLEncoder编码
	 * @param encode 提交文本编码
	 * @return
	 */
	public static String getDecodeParametersContext(String encodeContext,String encode){
		if(encodeContext == null){
			return "";
		}
		try {
			// On an unknown encoding the input is returned still encoded. An encoded context holds no
			// "=", so one that does was already decoded (by the container) and is returned as it is.
			if (encodeContext.indexOf('=') < 0) {
				encodeContext = URLDecoder.decode(encodeContext,encode);
			}
		} catch (UnsupportedEncodingException e) {
			// ignore....
		}
		return encodeContext;
	}
	
	/**
	 * 将context解码后写入Request的Attribute中
	 * @param request
	 */
	public static void convertParameterContext(HttpServletRequest request){
		// A context passed in a link as it is arrives decoded by the container; one encoded once more
		// (in a form field, say) still holds the encoding of getEncodeParametersContext, undone here.
		String context = request.getParameter("context");
		String encode = request.getCharacterEncoding();
		if(encode == null){
			encode = "GBK";
		}
		context = getDecodeParametersContext(context,encode);
		request.setAttribute("context",context);
	}
}
