package com.hospital.orthopedics.model.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.hospital.orthopedics.AppTest;
import com.hospital.orthopedics.bean.BannerBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** HttpClient's envelope (inventory api.md §3) where no job's test reaches it. */
public class HttpClientTest extends AppTest {

    @Test
    public void transportFailureReachesOnFailure() {
        List<Object> answers = new ArrayList<>();
        HttpClient.post(RuntimeEnvironment.getApplication(), "http://app.hospital.example:5203/Api/api/banner/Banner",
                Collections.singletonMap("Category", "启动图"), new CallBack<List<BannerBean>>() {
                    @Override
                    public void onSuccess(List<BannerBean> result) {
                        answers.add(result);
                    }

                    @Override
                    public void onFailure(int errorType, String message) {
                        answers.add(errorType);
                    }
                });
        settle();
        assertEquals(Collections.singletonList(4), answers);
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
