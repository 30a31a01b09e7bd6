/*
 * One FAQ entry holding the title, the answer text and an optional url.
 */
package com.dravibex.driver.data.entity;

import lombok.Data;

/**
 * 常见问题: one question of QuestionListBean.questionList; with a url the answer is a web page.
 */
@Data
public class QuestionListItemBean {
    private String title;
    private String answer;
    private String url;
}
