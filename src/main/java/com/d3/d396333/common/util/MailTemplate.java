/*
 * Loads mail template text from files under the application's real path and keeps it in two
 * in-memory maps keyed by template name. The initTemplate registry maps each template name to a
 * cache kind, temporary or permanent, and maps name plus "value" to a numeric type ID. It is
 * filled the first time getMailTemplateSaveType runs. On a cache miss, the two
 * getMailTemplateWebWork loaders read the file through getMailTemplateContext and store only
 * non-empty text. The temporary map is emptied once the clear interval has passed since
 * LastClearTime, while no code here clears the permanent map. replaceMailTemplate then fills
 * placeholders in the loaded text, and contentFilterHtmlTag escapes user text before it is put
 * into HTML.
 */
package com.d3.d396333.common.util;

import com.d3.bi.basecommon.vo.RealPath;
import com.d3.d396333.common.dao.JudgementTypeDao;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 邮件模板类
 */
public class MailTemplate
{
	/**
	 * 临时模板类型
	 */
	public final static short TemplateType_Temporarily = 0;
	/**
	 * 永久模板类型
	 */
	public final static short TemplateType_Permanence = 1;
	/**
	 * 模板文件的最大有效时间(单位：月)
	 */
	public final static int MaxTime = 1;
	/**
	 * 最后清除定时器时间
	 */
	public static Timestamp LastClearTime = new Timestamp(System.currentTimeMillis());
	/**
	 * 永远驻留类型的模板列表
	 */
	public static Map<String,String> PermanenceCache = new HashMap<String,String>();
	/**
	 * 临时类型的模板列表(其实只控制不常用的邮件的最大有效时间)
	 */
	public static Map<String,String> TemporarilyCache = new HashMap<String,String>();
	/**
	 * 邮件模板属性映射列表
	 */
	public static Map<String,Short> initTemplate = new HashMap<String,Short>();
	
	/**
	 * Used only by getMailTemplateContext, to record files that cannot be opened, read, closed or
	 * decoded.
	 */
	protected static final transient Log logger= LogFactory.getLog(MailTemplate.class);
	
	/**
	 * 创建邮件模板属性映射对象
	 */
	public static final void initTemplate() {
		
		/**
		 * 台通告
		 */
		initTemplate.put("prattleTip",TemplateType_Permanence);
		// Each template takes two entries in the same map: its name gives the cache kind, and its
		// name plus "value" gives the type ID that getMailTemplateType returns and the DAO
		// overload uses to find the file.
		initTemplate.put("prattleTipvalue",(short)5);
		
		/**
		 * 配对成功 
		 */
		initTemplate.put("match", TemplateType_Permanence);
		initTemplate.put("matchvalue", (short)1);
		
		/**
		 * 验证邮箱 
		 */
		initTemplate.put("verifymail", TemplateType_Temporarily);
		initTemplate.put("verifymailvalue", (short)2);
		
		/**
		 * 个人推荐
		 */
		initTemplate.put("commendmail", TemplateType_Permanence);
		initTemplate.put("commendmailvalue", (short)3);
		
		/**
		 * 约会提醒
		 */
		initTemplate.put("datemail", TemplateType_Permanence);
		initTemplate.put("datemailvalue", (short)6);
		
		/**
		 * 找回密码邮件
		 */
		initTemplate.put("pwdregetmail", TemplateType_Temporarily);
		initTemplate.put("pwdregetmailvalue", (short)4);

		/**
		 * 浪漫告白
		 */
		initTemplate.put("sweetPrattle", TemplateType_Permanence);
		initTemplate.put("sweetPrattlevalue", (short)7);

		/**
		 * 追求提醒
		 */
		initTemplate.put("wooer", TemplateType_Permanence);
		initTemplate.put("wooervalue", (short)8);
		
		/**
		 * 欢迎
		 */
		initTemplate.put("welcomemail", TemplateType_Permanence);
		initTemplate.put("welcomemailvalue", (short)9);
		
		/**
		 * 推荐给好友
		 */
		initTemplate.put("commendfriendmail", TemplateType_Temporarily);
		initTemplate.put("commendfriendmailvalue", (short)10);
		
		/**
		 * 认证页面代码
		 */
		initTemplate.put("auditingmembeok", TemplateType_Temporarily);
		initTemplate.put("auditingmembeokvalue", (short)11);
		initTemplate.put("auditingmembenot", TemplateType_Temporarily);
		initTemplate.put("auditingmembenotvalue", (short)12);
		
		/**
		 * 核实信息资料并确认身份
		 */
		initTemplate.put("infoSubmitAffirmMail",TemplateType_Temporarily );
		initTemplate.put("infoSubmitAffirmMailvalue", (short)13);
		
		/**
		 * 恋聊
		 */
		initTemplate.put("klatch",TemplateType_Temporarily );
		initTemplate.put("klatchvalue", (short)14);
		
		/**
		 * 升级通知
		 */
		initTemplate.put("paymentok",TemplateType_Temporarily );
		initTemplate.put("paymentokvalue", (short)15);
		
		/**
		 * 转帐通知
		 */
		initTemplate.put("repayment",TemplateType_Temporarily );
		initTemplate.put("repaymentvalue", (short)16);

		initTemplate.put("namelessmail", TemplateType_Temporarily);
		initTemplate.put("namelessmailvalue", (short)17);
		
		initTemplate.put("namelessmail2", TemplateType_Temporarily);
		initTemplate.put("namelessmail2value", (short)74);
		
		initTemplate.put("sendLeerEmail", TemplateType_Temporarily);
		initTemplate.put("sendLeerEmailvalue", (short)18);

		initTemplate.put("sendRefuseLeerEmail", TemplateType_Temporarily);
		initTemplate.put("sendRefuseLeerEmailvalue", (short)19);
		
		/**
		 * 欢迎新注册会员邮件
		 */
		initTemplate.put("welcome_register_mail", TemplateType_Temporarily);
		initTemplate.put("welcome_register_mailvalue", (short)73);
		
		/**
		 * 推荐好友页面推荐好友邮件
		 */
		initTemplate.put("recommend_invite", TemplateType_Temporarily);
		initTemplate.put("recommend_invitevalue", (short)75);
		
		/**
		 * 推荐好友页面激活通知邮件
		 */
		initTemplate.put("recommend_active", TemplateType_Temporarily);
		initTemplate.put("recommend_activevalue", (short)76);
		
		/**
		 * 推荐好友页面得到推荐内涵投诉邮件
		 */
		initTemplate.put("recommend_content", TemplateType_Temporarily);
		initTemplate.put("recommend_contentvalue", (short)77);
		
		/**
		 * 举报头像
		 */
		initTemplate.put("swindler_flower", TemplateType_Temporarily);
		initTemplate.put("swindler_flowervalue", (short)78);
		
		/**
		 * 审核通过通知邮件
		 */
		initTemplate.put("auditingPhotono1", TemplateType_Temporarily);
		initTemplate.put("auditingPhotono1value", (short)21);
		
		/**
		 * 审核失败通知邮件
		 */
		initTemplate.put("auditingPhotono2", TemplateType_Temporarily);
		initTemplate.put("auditingPhotono2value", (short)22);
		
		/**
		 * 图片重新提醒
		 */
		initTemplate.put("auditingPhotono3", TemplateType_Temporarily);
		initTemplate.put("auditingPhotono3value", (short)44);
		
		initTemplate.put("namelessmailsite", TemplateType_Temporarily);
		initTemplate.put("namelessmailsitevalue", (short)23);
		
		initTemplate.put("lovestorycommendmail", TemplateType_Temporarily);
		initTemplate.put("lovestorycommendmailvalue", (short)24);
		
		initTemplate.put("lovestoryinvitemail", TemplateType_Temporarily);
		initTemplate.put("lovestoryinvitemailvalue", (short)25);

		initTemplate.put("lovestorycheckmail", TemplateType_Temporarily);
		initTemplate.put("lovestorycheckmailvalue", (short)26);

		initTemplate.put("lovestorythankyoumail", TemplateType_Temporarily);
		initTemplate.put("lovestorythankyoumailvalue", (short)27);

		/**
		 * 邮件邀请
		 */
		initTemplate.put("invitemail", TemplateType_Permanence);
		initTemplate.put("invitemailvalue", (short)28);			

		/**
		 * 给被邀请者发送的邀请邮件
		 */
		initTemplate.put("changevipinviteemail", TemplateType_Permanence);
		initTemplate.put("changevipinviteemailvalue", (short)29);		

		/**
		 * 给成功发送邀请方的邮件
		 */
		initTemplate.put("changevipemail", TemplateType_Permanence);
		initTemplate.put("changevipemailvalue", (short)30);		
		
		
		/**
		 * 提醒后台表彰之星邮件
		 */
		initTemplate.put("sitestarnotify", TemplateType_Permanence);
		initTemplate.put("sitestarnotifyvalue", (short)31);
		
		/**
		 *  提醒后台西方颜料处理的邮件
		 */
		initTemplate.put("westernnotify", TemplateType_Permanence);
		initTemplate.put("westernnotifyvalue", (short)32);
		
		
		
		/** 推荐收货商品，用户角度**/

		/**
		 *  收货成功邮件
		 */
		initTemplate.put("orderdeliver_affirm", TemplateType_Permanence);
		initTemplate.put("orderdeliver_affirmvalue", (short)33);
		
		/**
		 *  寄送商品邮件
		 */
		initTemplate.put("orderdeliver_consignment", TemplateType_Permanence);
		initTemplate.put("orderdeliver_consignmentvalue", (short)34);
		
		/**
		 *  升级通知邮件
		 */
		initTemplate.put("orderdeliver_upgrade", TemplateType_Permanence);
		initTemplate.put("orderdeliver_upgradevalue", (short)35);
		
		
		/**
		 *  红娘推荐约会邮件通知
		 */
		initTemplate.put("vipSaleSendMail", TemplateType_Permanence);
		initTemplate.put("vipSaleSendMailvalue", (short)36);
		
		initTemplate.put("citynotopen", TemplateType_Permanence);
		initTemplate.put("citynotopenvalue", (short)49);
		
		initTemplate.put("activepaysuccess", TemplateType_Permanence);
		initTemplate.put("activepaysuccessvalue", (short)50);
		
		initTemplate.put("freecommend", TemplateType_Permanence);
		initTemplate.put("freecommendvalue", (short)52);
		
		initTemplate.put("registecommend", TemplateType_Permanence);
		initTemplate.put("registecommendvalue", (short)53);
		
		initTemplate.put("activationcommend", TemplateType_Permanence);
		initTemplate.put("activationcommendvalue", (short)54);
		
		
		/**
		 * 给会员发送提醒
		 */
		initTemplate.put("hongniangRemind",TemplateType_Temporarily );
		initTemplate.put("hongniangRemindvalue", (short)62);
		
		/**
		 * 给安排红娘发送提醒
		 */
		initTemplate.put("hnPauseNotify",TemplateType_Temporarily );
		initTemplate.put("hnPauseNotifyvalue", (short)63);
		
		/**
		 * 升级反馈通知
		 */
		initTemplate.put("paymentself",TemplateType_Temporarily );
		initTemplate.put("paymentselfvalue", (short)67);
		
		/**
		 * 携程晒单赠送会员体验
		 */
		initTemplate.put("xiechenggift",TemplateType_Temporarily );
		// These IDs still fit in a short, whose maximum is 32767, so the casts keep their values.
		initTemplate.put("xiechenggiftvalue", (short)9999);
		
		/**
		 * 中秋晒单，赠会员体验
		 */
		initTemplate.put("zhongqiuGift",TemplateType_Temporarily );
		initTemplate.put("zhongqiuGiftvalue", (short)10000);
		
		initTemplate.put("inviteUserMail", TemplateType_Permanence);
		initTemplate.put("inviteUserMailvalue", (short)10003);
	}
	
	/**
	 * Unlike the single-argument overload, a miss here asks judgementtypeDao for the file path of
	 * the template's type ID. An unregistered name asks for ID 0. The returned path is then
	 * appended to the real path.
	 */
	public static final String getMailTemplateWebWork(String MailTemplateName,JudgementTypeDao judgementtypeDao) {
		
		String filaRealPath = RealPath.getRealPath();
		short mailTemplateSaveType = getMailTemplateSaveType(MailTemplateName);
		String MailTemplateStr = "";
		String fileName = "";

		switch(mailTemplateSaveType){
			case TemplateType_Temporarily:				
				// Lookup, file read and insert happen under one lock, so two threads missing the
				// same name do not both load it. Every other temporary-template caller waits while
				// a file is being read.
				synchronized(TemporarilyCache){
					if (TemporarilyCache.containsKey(MailTemplateName)) {
						MailTemplateStr = TemporarilyCache.get(MailTemplateName);
					}
					else {
						fileName = judgementtypeDao.getMailTemplateFile(getMailTemplateType(MailTemplateName));
						
						MailTemplateStr = getMailTemplateContext(filaRealPath + fileName);
						
						// Empty text comes back when the file is missing or unreadable. It is not
						// cached, so the next call tries the file again instead of serving a blank
						// template for the whole interval.
						if(MailTemplateStr.length()>0){
							TemporarilyCache.put(MailTemplateName,MailTemplateStr);
						}
					}
					// The age check runs after the lookup, so the caller still gets the template
					// even when this call then empties the map. LastClearTime is read and reset
					// only while the TemporarilyCache lock is held, in both overloads.
					if(new Timestamp(System.currentTimeMillis()).after(DateUtil.getAddMonthDate(LastClearTime,MaxTime,Calendar.DATE))){
						TemporarilyCache.clear();
						// The next interval is counted from this clear, not from the previous one.
						LastClearTime = new Timestamp(System.currentTimeMillis());
					}
				}
				break;
			case TemplateType_Permanence:
				// Entries stored here stay for the life of the loaded class, since no code here
				// clears this map.
				synchronized(PermanenceCache){
					if (PermanenceCache.containsKey(MailTemplateName)) {
						MailTemplateStr = PermanenceCache.get(MailTemplateName);
					}
					else {
						fileName = judgementtypeDao.getMailTemplateFile(getMailTemplateType(MailTemplateName));
						
						MailTemplateStr = getMailTemplateContext(filaRealPath + fileName);

						if(MailTemplateStr.length()>0){
							PermanenceCache.put(MailTemplateName,MailTemplateStr);
						}
					}
				}
				break;
		}
		return MailTemplateStr;
	}

	/**
	 * 从缓存器中获取对应模板的字符串对象
	 * @param MailTemplateName/模板名称
	 * @return MailTemplateStr/当前模板的字符串对象
	 */
	public static final String getMailTemplateWebWork(String MailTemplateName) {

		// On a miss, the name itself is appended to the real path as the file to read, so the
		// cache key is that path text.
		String filaRealPath = RealPath.getRealPath();
		short mailTemplateSaveType = getMailTemplateSaveType(MailTemplateName);
		String MailTemplateStr = "";

		switch(mailTemplateSaveType){
			case TemplateType_Temporarily:				
				synchronized(TemporarilyCache){
					if (TemporarilyCache.containsKey(MailTemplateName)) {
						MailTemplateStr = TemporarilyCache.get(MailTemplateName);
					}
					else {
						// Plain concatenation adds no separator, so the name must begin with any
						// slash the path needs. getMailTemplateContext turns forward slashes into
						// the platform separator.
						MailTemplateStr = getMailTemplateContext(filaRealPath + MailTemplateName);

						if(MailTemplateStr.length()>0){
							TemporarilyCache.put(MailTemplateName,MailTemplateStr);
						}
					}
					/*定期清空临时模板缓存*/
					if(new Timestamp(System.currentTimeMillis()).after(DateUtil.getAddMonthDate(LastClearTime,MaxTime,Calendar.DATE))){
						TemporarilyCache.clear();
						LastClearTime = new Timestamp(System.currentTimeMillis());
					}
				}
				break;
			case TemplateType_Permanence:
				synchronized(PermanenceCache){
					if (PermanenceCache.containsKey(MailTemplateName)) {
						MailTemplateStr = PermanenceCache.get(MailTemplateName);
					}
					else {
						MailTemplateStr = getMailTemplateContext(filaRealPath + MailTemplateName);

						if(MailTemplateStr.length()>0){
							PermanenceCache.put(MailTemplateName,MailTemplateStr);
						}
					}
				}
				break;
		}
		return MailTemplateStr;
	}
	
	/**
	 * 返回指定模板的保存类型
	 * @param MailTemplateName/指定模板的名称
	 */
	protected static final synchronized Short getMailTemplateSaveType(String MailTemplateName) {
		// The map is filled lazily on first use, under the class lock, so that no caller sees it
		// half filled.
		// getMailTemplateType does not trigger this fill, so it relies on getMailTemplateSaveType
		// having been called first, as both loaders do.
		if (initTemplate.size()==0) {
			// initTemplate() only calls put, so calling it again would just rewrite the same
			// entries. The size check makes it run once per loaded class.
			initTemplate();
		}
		if (initTemplate.containsKey(MailTemplateName)) {
			return initTemplate.get(MailTemplateName);
		}
		else{
			// Unregistered names, such as the file paths passed to the single-argument overload,
			// are treated as temporary and so are dropped at each periodic clear.
			return TemplateType_Temporarily;
		}
	}
	
	/**
	 * 返回指定模板的类型ID
	 * @param MailTemplateName/指定模板的名称
	 */
	protected static final Short getMailTemplateType(String MailTemplateName) {
		// The ID key is the name with "value" appended. For example, "match" looks up "matchvalue"
		// and gets 1, while an unknown name gets 0.
		if (initTemplate.containsKey(MailTemplateName+"value")) {
			return initTemplate.get(MailTemplateName+"value");
		}
		else{
			return (short)0;
		}
	}

	/**
	 * Returns the file's text decoded as GBK, or an empty string when the file cannot be opened.
	 * The loaders treat that empty string as a miss and do not cache it.
	 */
	public static final String getMailTemplateContext(String fileName) {
		//读取模板文件内容
		StringBuffer fileBuffer = new StringBuffer(20000);
		FileInputStream info = null;
		BufferedInputStream bufferinfo = null;
		try {
			// Forward slashes in the path are turned into the platform separator, so a path such
			// as "/mail/a.html" also opens on Windows.
			info = new FileInputStream(fileName.replace('/',File.separatorChar));
			bufferinfo = new BufferedInputStream(info);
			int c = 0;
			while ((c = bufferinfo.read()) != -1) {
				fileBuffer.append((char) c);
			}			
		} catch (FileNotFoundException e) {
			logger.error(e.getMessage(), e);			
		} catch (IOException e) {
			logger.error(e.getMessage(), e);			
		} 
		finally{
			try {
				// Both streams are closed in a single try, so if closing info throws,
				// bufferinfo.close is skipped and only the error is logged.
				if (info != null) info.close();
				if (bufferinfo != null) bufferinfo.close();
			} catch (IOException e) {
				logger.error(e.getMessage(), e);	
			}
		}
		
		String resultStr = "";
		try {
			// ISO-8859-1 maps chars 0 to 255 back to the identical bytes, so this rebuilds the
			// file's bytes exactly and decodes them as GBK. The files must therefore be
			// GBK-encoded.
			resultStr = new String(fileBuffer.toString().getBytes("ISO-8859-1"),"GBK");
		} catch (UnsupportedEncodingException e) {
			logger.error(e.getMessage(), e);
		}
		return resultStr;
	}
	
	
	/**
	 * 过滤内容
     * <li>将&lt;过滤为&amp;lt;
     * <li>将&gt;过滤为&amp;gt;
     * <li>将\n替换为&lt;br&gt;
     * @param content
     */
	public static final String contentFilterHtmlTag(String content) {
		// Null and empty input both give an empty string, never null.
		if(null == content || 0==content.length()) return "";
		content = content.replaceAll("<", "&lt;");
		content = content.replaceAll(">", "&gt;");
		// Newlines are replaced after the angle brackets are escaped, so the inserted <br> tags
		// stay live markup. For example, "a<b\nc" becomes "a&lt;b<br>c".
		return content.replaceAll("\\n", "<br>");
	}

	/**
	 * Each map key is used as a regular expression; each value is inserted literally. A null value
	 * removes the key's matches. The order of replacement follows the
	 * map's iteration order.
	 */
	public static String replaceMailTemplate(String mailTemplate, Map paraMap) {
		// A null template gives null back.
		if(mailTemplate == null)
			return null;
		// With a null map, the template is returned unchanged.
		if(paraMap!=null){
			 Set entries = paraMap.entrySet();
			 Iterator iter = entries.iterator();
			 while(iter.hasNext()) {
				 Map.Entry entry = (Map.Entry)iter.next();
				 Object key = entry.getKey();
				 Object value = entry.getValue();
				 // Since the key is a pattern, a placeholder containing regex metacharacters must
				 // be passed already escaped. quoteReplacement keeps '$' and '\' in values
				 // literal, so a value of "A$1" is inserted as "A$1" and not treated as a group
				 // reference.
				 mailTemplate = mailTemplate.replaceAll(String.valueOf(key), value != null ? Matcher.quoteReplacement(String.valueOf(value)) : "");
			 }
			return mailTemplate;
		}
		return mailTemplate;
	}
}
