// Stand-in for BGAPhotoPicker's BGASortableNinePhotoLayout (not served here): a three-column grid of the chosen photos, each with
// a delete mark, and a "+" cell while fewer than nine; a long press drags a photo to another place; clicks go to the Delegate.
package cn.bingoogolapple.photopicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Collections;

public class BGASortableNinePhotoLayout extends RecyclerView {
    private static final int TYPE_PHOTO = 0;
    private static final int TYPE_ADD = 1;
    /**
     * Fixed at nine with no setter, and the three columns are fixed too; the XML attributes are
     * ignored, whereas the library reads its own layout attributes for the maximum count, column
     * count and editing options.
     */
    private final int mMaxItemCount = 9;
    private ArrayList<String> mData = new ArrayList<>();
    /**
     * Clicks and drags call this delegate without a null check, so setDelegate must run before the
     * user touches the grid; the library skips the call when no delegate is set.
     */
    private Delegate mDelegate;

    public BGASortableNinePhotoLayout(Context context) {
        this(context, null);
    }

    public BGASortableNinePhotoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 3));
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public int getItemCount() {
                return mData.size() < mMaxItemCount ? mData.size() + 1 : mData.size();
            }

            @Override
            public int getItemViewType(int position) {
                return position < mData.size() ? TYPE_PHOTO : TYPE_ADD;
            }

            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                FrameLayout cell = new FrameLayout(parent.getContext()) {
                    @Override
                    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
                    }
                };
                int padding = (int) (4 * getResources().getDisplayMetrics().density);
                cell.setPadding(padding, padding, padding, padding);
                ViewHolder holder = new ViewHolder(cell) {
                };
                if (viewType == TYPE_ADD) {
                    TextView add = new TextView(parent.getContext());
                    add.setText("+");
                    add.setTextSize(36);
                    add.setGravity(Gravity.CENTER);
                    add.setBackgroundColor(0xFFEEEEEE);
                    cell.addView(add);
                    cell.setOnClickListener(v -> mDelegate.onClickAddNinePhotoItem(BGASortableNinePhotoLayout.this, v,
                            holder.getAdapterPosition(), mData));
                    return holder;
                }
                ImageView photo = new ImageView(parent.getContext());
                photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(photo);
                TextView delete = new TextView(parent.getContext());
                delete.setText("×");
                delete.setTextColor(0xFFFFFFFF);
                delete.setBackgroundColor(0x99000000);
                delete.setPadding(padding * 2, 0, padding * 2, 0);
                cell.addView(delete, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
                cell.setOnClickListener(v -> {
                    int position = holder.getAdapterPosition();
                    mDelegate.onClickNinePhotoItem(BGASortableNinePhotoLayout.this, v, position, mData.get(position), mData);
                });
                delete.setOnClickListener(v -> {
                    int position = holder.getAdapterPosition();
                    mDelegate.onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout.this, v, position, mData.get(position), mData);
                });
                return holder;
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                if (holder.getItemViewType() == TYPE_PHOTO) {
                    ImageView photo = (ImageView) ((ViewGroup) holder.itemView).getChildAt(0);
                    Glide.with(photo).load(mData.get(position)).into(photo);
                }
            }
        });
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP | ItemTouchHelper.DOWN
                | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0) {
            @Override
            public int getDragDirs(RecyclerView recyclerView, ViewHolder viewHolder) {
                return viewHolder.getItemViewType() == TYPE_ADD ? 0 : super.getDragDirs(recyclerView, viewHolder);
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, ViewHolder from, ViewHolder to) {
                if (to.getItemViewType() == TYPE_ADD) {
                    return false;
                }
                int fromPosition = from.getAdapterPosition();
                int toPosition = to.getAdapterPosition();
                Collections.swap(mData, fromPosition, toPosition);
                getAdapter().notifyItemMoved(fromPosition, toPosition);
                mDelegate.onNinePhotoItemExchanged(BGASortableNinePhotoLayout.this, fromPosition, toPosition, mData);
                return true;
            }

            @Override
            public void onSwiped(ViewHolder viewHolder, int direction) {
            }
        }).attachToRecyclerView(this);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ArrayList<String> getData() {
        return mData;
    }

    public int getMaxItemCount() {
        return mMaxItemCount;
    }

    public int getItemCount() {
        return mData.size();
    }

    public void removeItem(int position) {
        mData.remove(position);
        getAdapter().notifyDataSetChanged();
    }

    public void addMoreData(ArrayList<String> data) {
        mData.addAll(data);
        getAdapter().notifyDataSetChanged();
    }

    public void setData(ArrayList<String> data) {
        mData = data;
        getAdapter().notifyDataSetChanged();
    }

    public interface Delegate {
        void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models);

        void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);

        void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models);

        void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models);
    }
}
