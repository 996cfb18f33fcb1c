// Stand-in for Tencent TUIKit (not served here): base of a panel that replaces the chat input's "more" panel.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import androidx.fragment.app.Fragment;

public class BaseInputFragment extends Fragment {
}
