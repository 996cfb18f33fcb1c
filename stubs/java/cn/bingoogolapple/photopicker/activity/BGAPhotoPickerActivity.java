// Stand-in for BGAPhotoPicker's picker screen (not served here): a grid of the image files in the camera folder, DCIM and Pictures;
// the user ticks up to the max count and "完成" returns their paths.
package cn.bingoogolapple.photopicker.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class BGAPhotoPickerActivity extends Activity {
    private static final String EXTRA_CAMERA_FILE_DIR = "EXTRA_CAMERA_FILE_DIR";
    private static final String EXTRA_MAX_CHOOSE_COUNT = "EXTRA_MAX_CHOOSE_COUNT";
    private static final String EXTRA_SELECTED_PHOTOS = "EXTRA_SELECTED_PHOTOS";
    private final ArrayList<String> mPhotos = new ArrayList<>();
    private ArrayList<String> mSelectedPhotos;
    private int mMaxChooseCount;
    private TextView mSubmit;

    public static class IntentBuilder {
        private final Intent mIntent;

        public IntentBuilder(Context context) {
            mIntent = new Intent(context, BGAPhotoPickerActivity.class);
        }

        public IntentBuilder cameraFileDir(File cameraFileDir) {
            mIntent.putExtra(EXTRA_CAMERA_FILE_DIR, cameraFileDir);
            return this;
        }

        public IntentBuilder maxChooseCount(int maxChooseCount) {
            mIntent.putExtra(EXTRA_MAX_CHOOSE_COUNT, maxChooseCount);
            return this;
        }

        public IntentBuilder selectedPhotos(ArrayList<String> selectedPhotos) {
            mIntent.putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, selectedPhotos);
            return this;
        }

        /** 这里的网格滚动时不暂停加载图片，此项不起作用 */
        public IntentBuilder pauseOnScroll(boolean pauseOnScroll) {
            return this;
        }

        public Intent build() {
            return mIntent;
        }
    }

    public static ArrayList<String> getSelectedPhotos(Intent intent) {
        return intent.getStringArrayListExtra(EXTRA_SELECTED_PHOTOS);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMaxChooseCount = getIntent().getIntExtra(EXTRA_MAX_CHOOSE_COUNT, 1);
        ArrayList<String> selected = getSelectedPhotos(getIntent());
        mSelectedPhotos = selected != null ? selected : new ArrayList<>();
        // BGAPhotoPicker offers a take-photo cell when a camera folder is given; this stub only
        // lists that folder's files alongside DCIM and Pictures.
        File[] dirs = {(File) getIntent().getSerializableExtra(EXTRA_CAMERA_FILE_DIR),
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)};
        // The library itself reads images through MediaStore and groups them by folder; this stub
        // lists files from three folders in name order, keeping only those whose extension
        // matches.
        for (File dir : dirs) {
            File[] files = dir != null ? dir.listFiles() : null;
            if (files != null) {
                Arrays.sort(files);
                for (File file : files) {
                    if (file.getName().toLowerCase().matches(".+\\.(jpg|jpeg|png|gif|webp)")) {
                        mPhotos.add(file.getAbsolutePath());
                    }
                }
            }
        }

        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        LinearLayout bar = new LinearLayout(this);
        TextView title = new TextView(this);
        title.setText("图片");
        title.setPadding(padding, padding, padding, padding);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        mSubmit = new TextView(this);
        mSubmit.setPadding(padding, padding, padding, padding);
        mSubmit.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, mSelectedPhotos));
            finish();
        });
        bar.addView(mSubmit);
        updateSubmit();

        int size = getResources().getDisplayMetrics().widthPixels / 3;
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return mPhotos.size();
            }

            @Override
            public Object getItem(int position) {
                return mPhotos.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView imageView = convertView != null ? (ImageView) convertView : new ImageView(parent.getContext());
                imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setPadding(padding / 3, padding / 3, padding / 3, padding / 3);
                // 选中的图片加蓝框
                imageView.setBackgroundColor(mSelectedPhotos.contains(mPhotos.get(position)) ? 0xFF1E90FF : 0);
                Glide.with(imageView).load(mPhotos.get(position)).into(imageView);
                return imageView;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) -> {
            String photo = mPhotos.get(position);
            if (mSelectedPhotos.contains(photo)) {
                mSelectedPhotos.remove(photo);
            } else if (mSelectedPhotos.size() < mMaxChooseCount) {
                mSelectedPhotos.add(photo);
            } else {
                Toast.makeText(this, "最多只能选择" + mMaxChooseCount + "张图片", Toast.LENGTH_SHORT).show();
            }
            ((BaseAdapter) grid.getAdapter()).notifyDataSetChanged();
            updateSubmit();
        });

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(grid);
        setContentView(root);
    }

    private void updateSubmit() {
        mSubmit.setText("完成(" + mSelectedPhotos.size() + "/" + mMaxChooseCount + ")");
    }
}
