/*
 * Carries one question entry as Gson maps it from JSON. Ten String fields are bound by
 * @SerializedName to keys such as question, question_ans and is_status, and getters and setters
 * read and replace them without checks. Missing keys leave their fields null.
 */
package com.zenmera.luckyspinwheel.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuestionRecord {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("imei")
    @Expose
    private String imei;
    @SerializedName("question")
    @Expose
    private String question;
    @SerializedName("question_ans")
    @Expose
    private String questionAns;
    /**
     * que_date, ans_date, created and modified stay as text in the server's format. Any of them
     * absent from the JSON is null, so read the dates with a null check before parsing.
     */
    @SerializedName("que_date")
    @Expose
    private String queDate;
    @SerializedName("ans_date")
    @Expose
    private String ansDate;
    /**
     * The status is a string. A JSON 1 arrives as "1" and a JSON true as "true", so compare
     * against the server's exact text.
     */
    @SerializedName("is_status")
    @Expose
    private String isStatus;
    @SerializedName("created")
    @Expose
    private String created;
    @SerializedName("modified")
    @Expose
    private String modified;

    public String getAnsDate() {
        return ansDate;
    }

    public String getCreated() {
        return created;
    }

    public String getId() {
        return id;
    }

    public String getImei() {
        return imei;
    }

    public String getIsStatus() {
        return isStatus;
    }

    public String getModified() {
        return modified;
    }

    public String getQueDate() {
        return queDate;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestionAns() {
        return questionAns;
    }

    public String getUserId() {
        return userId;
    }

    public void setAnsDate(String ansDate) {
        this.ansDate = ansDate;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setIsStatus(String isStatus) {
        this.isStatus = isStatus;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public void setQueDate(String queDate) {
        this.queDate = queDate;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestionAns(String questionAns) {
        this.questionAns = questionAns;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


}
