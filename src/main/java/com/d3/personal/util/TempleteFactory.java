/*
 * Fills a text template from a JSON object in two passes. First, the one repeated block the caller
 * names is expanded once for each element of the matching JSON array. Then the {key} placeholders
 * in the whole result are replaced from the top-level fields. fill does the replacing in both
 * passes.
 */
package com.d3.personal.util;

import java.util.Iterator;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.apache.commons.lang.StringUtils;

/**
 * 用JSON数据填充模板
 */
public final class TempleteFactory {

	/**
	 * {字段}取JSON中该字段的值；&lt;!-- BEGIN name --&gt;与&lt;!-- END name --&gt;之间的部分
	 * 按JSON中name数组的每个元素重复一次，并用该元素填充
	 * @param html 模板
	 * @param json JSON数据
	 * @param name 重复部分的名称
	 */
	public static String getTemplate(String html, String json, String name) {
		JSONObject data = JSONObject.fromObject(json);
		String begin = "<!-- BEGIN " + name + " -->";
		String end = "<!-- END " + name + " -->";
		int beginIndex = html.indexOf(begin);
		int endIndex = html.indexOf(end);
		// Unless both markers are present with END after BEGIN, the block step is skipped and the
		// markers stay in the output.
		if (beginIndex >= 0 && endIndex > beginIndex) {
			String block = html.substring(beginIndex + begin.length(), endIndex);
			StringBuilder rows = new StringBuilder();
			JSONArray list = data.optJSONArray(name);
			for (int i = 0; list != null && i < list.size(); i++) {
				// Each row is filled from its own element, so a top-level {key} inside the block
				// is left for the final pass to fill.
				rows.append(fill(block, list.getJSONObject(i)));
			}
			// The markers are dropped with the block, so a missing or empty array leaves nothing
			// where the block was.
			html = html.substring(0, beginIndex) + rows + html.substring(endIndex + end.length());
		}
		return fill(html, data);
	}

	private static String fill(String text, JSONObject data) {
		for (Iterator iter = data.keys(); iter.hasNext();) {
			String key = (String) iter.next();
			Object value = data.get(key);
			// Array values are skipped so that the block's data is not printed; every other value,
			// nested objects included, is written through String.valueOf.
			if (!(value instanceof JSONArray)) {
				text = StringUtils.replace(text, "{" + key + "}", String.valueOf(value));
			}
		}
		return text;
	}
}
