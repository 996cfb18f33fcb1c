/*
 * Help center entry with one question and its answer, serializable for passing between screens.
 */
package com.hospital.orthopedics.bean;

import java.io.Serializable;

/**
 * 帮助中心问题
 */
public class HelpListBean implements Serializable {
    private String Question;
    private String Answer;

    public String getQuestion() { return Question; }

    public String getAnswer() { return Answer; }
}
