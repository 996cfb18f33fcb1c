/*
 * Tests the articles tab of MainActivity and InformationInfoActivity against the server's article
 * list: paging ten rows at a time, category filtering, read counts that grow by one per open, the
 * toast for a missing article, and the contact form shown for tag 1. Articles are added to
 * HospitalServer before any screen opens, so the first load already sees them. The contact test
 * checks the form's field order, the signed-in requirement and that a submission is remembered per
 * article.
 */
package com.hospital.orthopedics.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.hospital.orthopedics.AppTest;
import com.hospital.orthopedics.R;
import com.hospital.orthopedics.main.MainActivity;
import com.hospital.orthopedics.ui.home.InformationInfoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import server.HospitalServer;

public class InformationTest extends AppTest {

    /**
     * The detail screen takes its article from "id"; with tag 1 it shows the contact form, with
     * tag 0 it hides it, as the assertions below show.
     */
    private static InformationInfoActivity article(String id, int tag) {
        return open(InformationInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), InformationInfoActivity.class)
                .putExtra("id", id).putExtra("tag", tag));
    }

    @Test
    public void articlesTabPagesFiltersAndCountsReads() {
        // Eleven copies of the first article, ids n0 to n10, all in category c3, so the full list
        // holds 14 and c3 alone holds 11.
        for (int i = 0; i < 11; i++) {
            JsonObject a = HospitalServer.state().articles.get(0).deepCopy();
            a.addProperty("Id", "n" + i);
            a.addProperty("CategoryId", "c3");
            a.addProperty("Category", "康复指导");
            HospitalServer.state().articles.add(a);
        }
        MainActivity main = open(MainActivity.class);
        tab(main, 1);
        View tab = page(main);
        // Pages hold ten rows: the first load shows 10 of 14, one pull adds the remaining 4, and
        // the second pull finds nothing more.
        assertEquals(10, rows(tab.findViewById(R.id.rl_information)));
        assertEquals(4, rows(tab.findViewById(R.id.rl_title)));
        pull(tab, false);
        assertEquals(14, rows(tab.findViewById(R.id.rl_information)));
        pull(tab, false);
        // 全部 has no more: 康复指导, chosen then, still pages to its last article
        click(row(tab.findViewById(R.id.rl_title), 3));
        // Choosing c3 restarts paging at 10 rows; one pull brings the eleventh copy.
        assertEquals(10, rows(tab.findViewById(R.id.rl_information)));
        pull(tab, false);
        assertEquals(11, rows(tab.findViewById(R.id.rl_information)));
        // The third category holds only a3, read 45 times so far.
        click(row(tab.findViewById(R.id.rl_title), 2));
        assertEquals(1, rows(tab.findViewById(R.id.rl_information)));
        assertEquals("阅读：45", text(tab, R.id.tv_read));

        // Opening a3 counts one read on the detail screen and updates the list row to 46; opening
        // it again reaches 47, the value stored on the server.
        click(row(tab.findViewById(R.id.rl_information), 0));
        Intent read = started(main);
        assertEquals("a3", read.getStringExtra("id"));
        InformationInfoActivity info = open(InformationInfoActivity.class, read);
        assertEquals("义诊活动报名", text(info.mView, R.id.tv_name));
        assertEquals("日期:2024-04-10", text(info.mView, R.id.tv_time));
        assertEquals("来源：院办", text(info.mView, R.id.tv_laiyuan));
        assertEquals("阅读：46", text(info.mView, R.id.tv_read));
        assertEquals(View.GONE, info.findViewById(R.id.rl_contact).getVisibility());
        assertEquals("阅读：46", text(tab, R.id.tv_read));
        assertEquals("阅读：47", text(article("a3", 0).mView, R.id.tv_read));
        assertEquals(47, HospitalServer.state().articles.get(2).get("Reading").getAsInt());
        // a4 is not in the server list, so the screen toasts instead of showing an article.
        article("a4", 0);
        assertEquals("资讯不存在", toast());
    }

    @Test
    public void contactFormChecksAndRepeat() {
        // As a guest, submitting brings the log-in prompt before any field is checked.
        InformationInfoActivity guest = article("a3", 1);
        assertEquals(View.VISIBLE, guest.findViewById(R.id.rl_contact).getVisibility());
        click(guest, R.id.sb_commit);
        assertEquals("请先去登录", text(dialog(), R.id.tv_content));

        signIn();
        InformationInfoActivity info = article("a3", 1);
        // Each step fills one more field; the screen checks name, phone and address in that order
        // and toasts the first empty one, and the last step succeeds.
        String[][] steps = {{"", "", "", "请输入联系人姓名"}, {"李四", "", "", "请输入联系人电话"},
                {"李四", "13900000000", "", "请输入联系人地址"}, {"李四", "13900000000", "幸福路1号", "提交成功"}};
        for (String[] step : steps) {
            type(info, R.id.tv_user_name, step[0]);
            type(info, R.id.tv_user_phone, step[1]);
            type(info, R.id.tv_user_address, step[2]);
            click(info, R.id.sb_commit);
            assertEquals(step[3], toast());
        }
        // A successful submit clears the fields and disables the button with the submitted label.
        assertEquals("", text(info.mView, R.id.tv_user_name));
        assertEquals("已提交", text(info.mView, R.id.sb_commit));
        assertFalse(info.findViewById(R.id.sb_commit).isEnabled());
        JsonObject contact = HospitalServer.state().contacts.get(0);
        assertEquals("u1 a3 李四 13900000000 幸福路1号", contact.get("UserId").getAsString() + " " + contact.get("InformationId").getAsString()
                + " " + contact.get("Name").getAsString() + " " + contact.get("Mobile").getAsString() + " " + contact.get("Address").getAsString());

        // Reopening a3 shows the submitted state, while a1 still offers submit, so the state is
        // kept per article and user.
        InformationInfoActivity again = article("a3", 1);
        assertEquals("已提交", text(again.mView, R.id.sb_commit));
        assertFalse(again.findViewById(R.id.sb_commit).isEnabled());
        assertEquals("提交", text(article("a1", 1).mView, R.id.sb_commit));
    }
}
