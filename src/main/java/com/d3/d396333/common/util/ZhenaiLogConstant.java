package com.d3.d396333.common.util;

public class ZhenaiLogConstant {
		
		// 日志所需要的客户标识
		public static final int WEBSITE_FLAT = 1;// 日志分析网站标识
		/**
		 * Both site markers are 1; insertActionLog stamps them onto every ActionLog it sends.
		 */
		public static final int WEBSITE_CHILDFLAT = 1;// 日志分析子网站标识

		// 行为类型
		
		//信箱行为
		public static final int LEER_ACTION = 1; 
		//联系方式行为
		public static final int CONTACT_ACTION = 2;
		//问答行为
		public static final int QUESTION_ACTION = 3;
		//交往状态行为
		public static final int RELATION_ACTION = 4;
		//送玫瑰行为
		public static final int ROSE_ACTION = 5;
		
		//信箱行为操作类型
		//信箱发送消息
		public static final int LEER_ACTION_SEND = 1;
		//信箱感兴趣
		public static final int LEER_ACTION_ACCEPT = 2; 
		//信箱不感兴趣	
		public static final int LEER_ACTION_REFUSE = 3;
		//信箱删除
		public static final int LEER_ACTION_DELETE = 4;
		//信箱查看详情
		public static final int LEER_ACTION_READ = 5; 
		
		//联系方式操作类型
		//发起联系方式申请
		public static final int CONTACT_ACTION_SEND = 1;
		//针对对方的联系方式申请做处理，此为接受操作
		public static final int CONTACT_ACTION_ACCEPT = 2;
		//针对对方的联系方式申请做处理，此为拒绝操作
		public static final int CONTACT_ACTION_REFUSE = 3;
		//删除联系方式的操作。
		public static final int CONTACT_ACTION_DELETE = 4; 
		
		
		//问答行为操作类型
		//提问
		public static final int QUESTION_ACTION_SEND = 1; 
		//回答
		public static final int QUESTION_ACTION_REPLY = 2;
		//忽略（不回复对方问题）
		public static final int QUESTION_ACTION_NOREPLY = 3; 
		//删除或取消提问
		public static final int QUESTION_ACTION_DELETE = 4; 

		
		//交往状态行为操作类型
		//修改交往状态
		public static final int RELATION_ACTION_SEND = 1;
		//删除交往状态
		public static final int RELATION_ACTION_DELETE = 2; 

		
		//送玫瑰花行为操作类型
		//发送玫瑰花
		public static final int ROSE_ACTION_SEND = 1;
		//取消玫瑰花
		public static final int ROSE_ACTION_DELETE = 2;
		//退还玫瑰花
		public static final int ROSE_ACTION_SEND_BACK = 3; 
		//再送玫瑰花
		public static final int ROSE_ACTION_SEND_AGAIN = 4;
		
	
}
