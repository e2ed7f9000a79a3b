/*
 * Plain data holder with private fields, a getter and setter for each, and a toString over part of
 * them.
 */
package cn.talranix.entity;

import java.util.Date;

public class BidProject {
	/**
	 * id and projectId are boxed Integers and can be null, unlike userId.
	 */
	private Integer id;
	
	// 项目编号【1】
	private Integer projectId;
	
	// 项目名称【2】
	private String projectName;
	
	// 投标人id【3】
	private String bidCompany;
	
	// 投标人名称【4】
	private String bidCompanyName;
	
	// 投标人联系电话【5】
	private String bidCompanyMobile;
	
	// 投标人联系地址【6】
	private String bidCompanyAddress;
	
	// 投标金额【7】
	private String bidMoney;
	
	// 服务年限【8】
	private String serverLife;
	
	// 智能匹配得到的货品【9】
	private Integer goodsLevel;
	
	/**
	 * Nothing here ties goodsLevelFirst/Second/Third to goodsLevel or to the level-name strings;
	 * each is set on its own.
	 */
	private Integer goodsLevelFirst;
	
	private Integer goodsLevelSecond;
	
	private Integer goodsLevelThird;
	
	// ids转名称
	private String levelNameFirst;
	
	private String levelNameSecond;
	
	private String levelNameThird;
	
	// 经办人【10】
	private int userId;
	
	// 中标结果 0作废 1未开奖 2中标8报名9
	private Integer success;
	
	// 10操作时间【11】
	private Date operationDate;
	
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getProjectId() {
		return projectId;
	}

	public void setProjectId(Integer projectId) {
		this.projectId = projectId;
	}

	public String getProjectName() {
		return projectName;
	}

	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}

	public String getBidCompany() {
		return bidCompany;
	}

	public void setBidCompany(String bidCompany) {
		this.bidCompany = bidCompany;
	}

	public String getBidCompanyName() {
		return bidCompanyName;
	}

	public void setBidCompanyName(String bidCompanyName) {
		this.bidCompanyName = bidCompanyName;
	}

	public String getBidCompanyMobile() {
		return bidCompanyMobile;
	}

	public void setBidCompanyMobile(String bidCompanyMobile) {
		this.bidCompanyMobile = bidCompanyMobile;
	}

	/**
	 * bidMoney is kept as a String, so no numeric parsing or checking happens here.
	 */
	public String getBidMoney() {
		return bidMoney;
	}

	public void setBidMoney(String bidMoney) {
		this.bidMoney = bidMoney;
	}

	public String getServerLife() {
		return serverLife;
	}

	public void setServerLife(String serverLife) {
		this.serverLife = serverLife;
	}

	public Integer getGoodsLevel() {
		return goodsLevel;
	}

	public void setGoodsLevel(Integer goodsLevel) {
		this.goodsLevel = goodsLevel;
	}

	public Integer getGoodsLevelFirst() {
		return goodsLevelFirst;
	}

	public void setGoodsLevelFirst(Integer goodsLevelFirst) {
		this.goodsLevelFirst = goodsLevelFirst;
	}

	public Integer getGoodsLevelSecond() {
		return goodsLevelSecond;
	}

	public void setGoodsLevelSecond(Integer goodsLevelSecond) {
		this.goodsLevelSecond = goodsLevelSecond;
	}

	public Integer getGoodsLevelThird() {
		return goodsLevelThird;
	}

	public void setGoodsLevelThird(Integer goodsLevelThird) {
		this.goodsLevelThird = goodsLevelThird;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	/**
	 * Returns the stored Date reference itself, not a copy.
	 */
	public Date getOperationDate() {
		return operationDate;
	}

	public void setOperationDate(Date operationDate) {
		this.operationDate = operationDate;
	}

	public String getLevelNameFirst() {
		return levelNameFirst;
	}

	public void setLevelNameFirst(String levelNameFirst) {
		this.levelNameFirst = levelNameFirst;
	}

	public String getLevelNameSecond() {
		return levelNameSecond;
	}

	public void setLevelNameSecond(String levelNameSecond) {
		this.levelNameSecond = levelNameSecond;
	}

	public String getLevelNameThird() {
		return levelNameThird;
	}

	public void setLevelNameThird(String levelNameThird) {
		this.levelNameThird = levelNameThird;
	}

	public String getBidCompanyAddress() {
		return bidCompanyAddress;
	}

	public void setBidCompanyAddress(String bidCompanyAddress) {
		this.bidCompanyAddress = bidCompanyAddress;
	}

	/**
	 * success is a boxed Integer and may be null; toString then shows "success=null".
	 */
	public Integer getSuccess() {
		return success;
	}

	public void setSuccess(Integer success) {
		this.success = success;
	}

	@Override
	public String toString() {
		// Covers projectName through operationDate but leaves out id, projectId, the goods levels,
		// the level names and userId; operationDate appears in Date's default toString form.
		return "BidProject [projectName=" + projectName + ", bidCompany=" + bidCompany + ", bidCompanyName="
				+ bidCompanyName + ", bidCompanyMobile=" + bidCompanyMobile + ", bidCompanyAddress="
				+ bidCompanyAddress + ", bidMoney=" + bidMoney + ", serverLife=" + serverLife + ", success=" + success
				+ ", operationDate=" + operationDate + "]";
	}
	
}
