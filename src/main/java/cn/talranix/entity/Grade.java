/*
 * Holds one bidder's evaluation record for a bid: identifiers, a check flag, a quote, several
 * component scores, a total score and a ranking. Each field is set and read only through its plain
 * getter and setter, with no validation, derivation or shared state, so any field may be null
 * until it is set.
 */
package cn.talranix.entity;

public class Grade {
    private Integer id;
    private Integer bidId;
    private Integer groupId;
    private String bider;
    private Integer isCheck;
    private String quote;
    /**
     * Quote, scores and ranking are kept as text and nothing here parses or sums them, so
     * totalScore is not computed from the parts and must be set on its own.
     */
    private String technologyScore;
    private String businessScore;
    private String priceScore;
    private String totalScore;
    /**
     * Held as a String, so comparing rankings directly orders "10" before "2"; parse to a number
     * before sorting.
     */
    private String ranking;
    private String serviceScore;
    private String integrityScore;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getBidId(){
        return bidId;
    }

    public void setBidId(Integer bid_id){
        this.bidId=bid_id;
    }

    public Integer getGroupId(){
        return groupId;
    }

    public void setGroupId(Integer groupId){
        this.groupId = groupId;
    }

    public String getBider() {
        return bider;
    }

    public void setBider(String bider) {
        this.bider = bider;
    }

    public Integer getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(Integer isCheck) {
        this.isCheck = isCheck;
    }

    public String getQuote() {
        return quote;
    }

    public void setQuote(String quote) {
        this.quote = quote;
    }

    public String getTechnologyScore() {
        return technologyScore;
    }

    public void setTechnologyScore(String technologyScore) {
        this.technologyScore = technologyScore;
    }

    public String getBusinessScore() {
        return businessScore;
    }

    public void setBusinessScore(String businessScore) {
        this.businessScore = businessScore;
    }

    public String getPriceScore() {
        return priceScore;
    }

    public void setPriceScore(String priceScore) {
        this.priceScore = priceScore;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public String getRanking() {
        return ranking;
    }

    public void setRanking(String ranking) {
        this.ranking = ranking;
    }

    public String getServiceScore() {
        return serviceScore;
    }

    public void setServiceScore(String serviceScore) {
        this.serviceScore = serviceScore;
    }

    public String getIntegrityScore() {
        return integrityScore;
    }

    public void setIntegrityScore(String integrityScore) {
        this.integrityScore = integrityScore;
    }

    @Override
    public String toString() {
        // Joins eight fields with ", " and leaves out id, bidId, quote, serviceScore and
        // integrityScore; a null field prints as null, so groupId 3 with nothing else set gives
        // "3, null, null, ...".
        return groupId+", "+bider+", "+isCheck+", "+technologyScore+", "+businessScore+", "+priceScore+", "+totalScore+", "+ranking;
    }
}
