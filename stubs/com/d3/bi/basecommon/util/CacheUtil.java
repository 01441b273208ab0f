// Stand-in for the maker's base library: the code dictionary cache, read once from syscode.xml on the classpath.
package com.d3.bi.basecommon.util;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class CacheUtil {

	private static Map<String, Map<String, Object>> dictionary;

	/**
	 * The keyword's dictionary keyed by code_value: a Code with a ParentCodeID maps to the Map of
	 * its attributes, any other Code to its codename. null for an unknown keyword.
	 */
	public static synchronized Object getCachedContent(String keyword) throws Exception {
		if (dictionary == null) {
			dictionary = load();
		}
		return dictionary.get(keyword);
	}

	private static Map<String, Map<String, Object>> load() throws Exception {
		Map<String, Map<String, Object>> result = new HashMap<String, Map<String, Object>>();
		InputStream in = CacheUtil.class.getClassLoader().getResourceAsStream("syscode.xml");
		try {
			NodeList codes = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
					.getElementsByTagName("Code");
			for (int i = 0; i < codes.getLength(); i++) {
				Element code = (Element) codes.item(i);
				String keyword = ((Element) code.getParentNode()).getTagName();
				if (!result.containsKey(keyword)) {
					result.put(keyword, new HashMap<String, Object>());
				}
				Object value = code.getAttribute("codename");
				if (code.hasAttribute("ParentCodeID")) {
					Map<String, String> attributes = new HashMap<String, String>();
					NamedNodeMap nodes = code.getAttributes();
					for (int j = 0; j < nodes.getLength(); j++) {
						Node node = nodes.item(j);
						attributes.put(node.getNodeName(), node.getNodeValue());
					}
					value = attributes;
				}
				result.get(keyword).put(code.getAttribute("code_value"), value);
			}
		} finally {
			in.close();
		}
		return result;
	}
}
