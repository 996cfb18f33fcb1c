// Stand-in for the DCloud uni-MP SDK (mini-program runtime, a host program): the answer channel of an event; records what the app answers.
package io.dcloud.feature.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class DCUniMPJSCallback implements Parcelable {
    //经 Intent 传递后取回的是同一个回调
    private static final List<DCUniMPJSCallback> sCallbacks = new ArrayList<>();
    private final List<Object> mAnswers = new ArrayList<>();
    private final int mIndex;

    DCUniMPJSCallback() {
        mIndex = sCallbacks.size();
        sCallbacks.add(this);
    }

    public void invoke(Object data) {
        // Only stores the answer, while the SDK passes it back to the mini-program.
        mAnswers.add(data);
    }

    /**
     * 应用回答过的数据，按先后（测试用）
     */
    public List<Object> getAnswers() {
        return mAnswers;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mIndex);
    }

    public static final Creator<DCUniMPJSCallback> CREATOR = new Creator<DCUniMPJSCallback>() {
        @Override
        public DCUniMPJSCallback createFromParcel(Parcel in) {
            return sCallbacks.get(in.readInt());
        }

        @Override
        public DCUniMPJSCallback[] newArray(int size) {
            return new DCUniMPJSCallback[size];
        }
    };
}
