/*
 * Builds the body of an outgoing mail and queues it as a Mailoutbox record through
 * SendMailDao.addMailoutbox instead of delivering it here. Two methods load a named template from
 * MailTemplate and substitute each parameter map entry into it; the third renders a cached
 * template with JSON content. All three store sender, receiver, addresses, subject, mail type,
 * priority 1 and the current time.
 */
package com.d3.d396333.common.util;

import com.d3.d396333.common.dao.JudgementTypeDao;
import com.d3.d396333.common.dao.SendMailDao;
import com.d3.d396333.common.pojo.mail.Mailoutbox;
import com.d3.personal.util.TempleteFactory;
import com.d3.personal.web.util.TempleCacheUtil;

import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.mail.javamail.JavaMailSender;

public final class SendmailUtil {
	
	protected final static transient Log logger = LogFactory.getLog(SendmailUtil.class);
	
	
	/**
	 * Fills the mail template with the parameters and queues the mail in the outbox.
	 */
	public static final boolean sendMailWebWork(JavaMailSender sender,
											     Long senderId,
												 Long receiverId,
												 String senderIP,
												 String from,
												 String to,
												 String subject,
												 String mailTemplateName,
												 Map<String,String> paraMap, short mailType,
											     JudgementTypeDao judgementtypeDao,
											     SendMailDao daomail) {
		try {			
			// Any exception in this block, for example a null senderId or receiverId at intValue,
			// is caught, logged and returned as false.
			String theBody = MailTemplate.getMailTemplateWebWork(mailTemplateName,judgementtypeDao);
			if (paraMap != null) {
				Set entries = paraMap.entrySet();
				Iterator iter = entries.iterator();
				while (iter.hasNext()) {
					Map.Entry entry = (Map.Entry) iter.next();
					Object key = entry.getKey();
					Object value = entry.getValue();

					// Each key is used as a regular expression and every match is replaced, while
					// quoteReplacement makes '$' and '\' in the value literal; a null value
					// deletes the matches. Entries apply in the map's iteration order, so text
					// inserted by one entry can be matched by a later key.
					theBody = theBody.replaceAll(String.valueOf(key), value != null ? Matcher.quoteReplacement(String.valueOf(value)) : "");

				}
			}

			Mailoutbox mailOutBox = new Mailoutbox();
			mailOutBox.setFrommail(from);
			mailOutBox.setMailcontent(theBody);
			mailOutBox.setMailtitle(subject);
			mailOutBox.setPriority((short) 1);
			// intValue keeps only the low 32 bits, so an id outside the int range is stored as a
			// different number.
			mailOutBox.setReceiverid(receiverId.intValue());
			mailOutBox.setSenderid(senderId.intValue());
			mailOutBox.setSenderip(senderIP);
			mailOutBox.setTomail(to);
			mailOutBox.setMailtype(mailType);
			mailOutBox.setCreatetime(new Date(System.currentTimeMillis()));

			daomail.addMailoutbox(mailOutBox);

			return true;
		} catch (Exception e) {
			logger.error(e.getMessage(), e);

			return false;
		}

	}
	
	public static final void sendMailWebWork(Long senderId,
			 Long receiverId,
			 String senderIP,
			 String from,
			 String to,
			 String subject,
			 short mailType,
			 String templeId,
			 String jsonContent,
		     SendMailDao daomail) {
			// This overload has no try block: a lookup, rendering or DAO failure propagates to the
			// caller, and there is no return value to report it.
			String contentHtml = TempleCacheUtil.getTemplateByKey(templeId);
			String mailcontent = TempleteFactory.getTemplate(contentHtml, jsonContent, "list");
			Mailoutbox mailOutBox = new Mailoutbox();
			mailOutBox.setFrommail(from);
			mailOutBox.setMailcontent(mailcontent);
			mailOutBox.setMailtitle(subject);
			mailOutBox.setPriority((short) 1);
			mailOutBox.setReceiverid(receiverId.intValue());
			mailOutBox.setSenderid(senderId.intValue());
			mailOutBox.setSenderip(senderIP);
			mailOutBox.setTomail(to);
			mailOutBox.setMailtype(mailType);
			mailOutBox.setCreatetime(new Date(System.currentTimeMillis()));
			daomail.addMailoutbox(mailOutBox);
	}

	

	
	/**
	 * Fills the mail template with the parameters and queues the mail in the outbox.
	 */
	public static final boolean sendMail(Long senderId,
			 Long receiverId,
			 String senderIP,
			 String from,
			 String to,
			 String subject,
			 String mailTemplateName,
			 Map<String,String> paraMap, short mailType,SendMailDao daomail) {
		try {

			// Same flow as the first overload, but the template is fetched with the one-argument
			// MailTemplate call, without a JudgementTypeDao.
			String theBody = MailTemplate.getMailTemplateWebWork(mailTemplateName);
			if (paraMap != null) {
				Set entries = paraMap.entrySet();
				Iterator iter = entries.iterator();
				while (iter.hasNext()) {
					Map.Entry entry = (Map.Entry) iter.next();
					Object key = entry.getKey();
					Object value = entry.getValue();

					theBody = theBody.replaceAll(String.valueOf(key), value != null ? Matcher.quoteReplacement(String.valueOf(value)) : "");

				}
			}

			Mailoutbox mailOutBox = new Mailoutbox();
			mailOutBox.setFrommail(from);
			mailOutBox.setMailcontent(theBody);
			mailOutBox.setMailtitle(subject);
			mailOutBox.setPriority((short) 1);
			mailOutBox.setReceiverid(receiverId.intValue());
			mailOutBox.setSenderid(senderId.intValue());
			mailOutBox.setSenderip(senderIP);
			mailOutBox.setTomail(to);
			mailOutBox.setMailtype(mailType);
			mailOutBox.setCreatetime(new Date(System.currentTimeMillis()));

			daomail.addMailoutbox(mailOutBox);


			return true;
		} catch (Exception e) {
			logger.error(e.getMessage(), e);

			return false;
		}

	}

}
