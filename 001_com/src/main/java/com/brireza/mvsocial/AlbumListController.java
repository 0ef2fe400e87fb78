/*
 * Shows a slide-up list of photo albums read from the device's MediaStore and passes the chosen
 * album to the photo-selection screen. The constructor parks the ListView just below its own
 * height, and hideAlbumList slides it back there. LoadAlbumsTask builds the album list on a
 * background thread, puts an "All Photos" entry first, then installs an AlbumListAdapter on the UI
 * thread. The albums list, selectedAlbumName and the loading flag are shared by the click handler,
 * the adapter and the task. The listener is cast to PhotoSelectionActivity, so it must be one for
 * clicks and load results to reach the screen.
 */
package com.brireza.mvsocial;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.brireza.mvsocial.PhotoSelectionAndEditing.PhotoSelectionActivity;
import com.melmerel.mvsocial.video.maker.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class AlbumListController {
    public ListView listView;
    public ArrayList<HashMap<String,String>> albums;
    public Context context;
    public AlbumSelectionListener listener;
    public LoadAlbumsTask loadTask;
    /**
     * Saved scroll state of the list; when non-null it is restored each time a load finishes.
     */
    public Parcelable listState;
    /**
     * While true, item clicks are ignored; onPostExecute clears it once a load completes.
     */
    public boolean loading = false;
    public boolean hidden = true;
    /**
     * Matches the name the load task gives its first entry, so that row is highlighted before the
     * user picks anything.
     */
    public String selectedAlbumName = "All Photos";
    public boolean albumSelected = false;
    /**
     * Declares no methods; the object passed in is cast to PhotoSelectionActivity, and any other
     * type throws ClassCastException on the first click or load result.
     */
    public interface AlbumSelectionListener{
    }
    public AlbumListController(Context context, ListView listView, AlbumSelectionListener l){
        this.context = context;
        this.listView = listView;
        this.listener = l;
        this.albums = new ArrayList<HashMap<String, String>>();
        // Alpha 0 hides the list until it has been moved, so it never shows at its laid-out
        // position.
        listView.setAlpha(0);
        // Posted so it runs after layout, when getHeight is known; run directly, the height would
        // still be 0 and the list would stay in place.
        listView.post(new Runnable() {
            @Override
            public void run() {
                listView.setY(listView.getHeight());
                listView.setAlpha(1);
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Ignores clicks during a load, because the albums list is about to be replaced
                // and positions may no longer match.
                if(loading)
                    return;
                // Works because onPostExecute gives the albums field and the adapter the same
                // list, so click positions index the rows shown.
                selectedAlbumName = albums.get(position).get("album_name");
                ((BaseAdapter)listView.getAdapter()).notifyDataSetChanged();
                if(listener != null) {
                    String albumName = selectedAlbumName;
                    PhotoSelectionActivity activity = (PhotoSelectionActivity) listener;
                    activity.albumPicker.albumSelected = true;
                    activity.albumNameView.setText(albumName);
                    // Reloads the photo grid with only the chosen album's images.
                    activity.photoGridController.loadBucket(albumName);
                }
            }
        });
    }
    public void hideAlbumList(){
        hidden = true;
        // Animates for 200 ms to a y just past the list's own height, the same spot below the
        // screen that the constructor set.
        listView.animate().y(listView.getHeight() + 3).setDuration(200).setInterpolator(new DecelerateInterpolator()).start();

        ((Activity) context).findViewById(R.id.album_toggle).animate().rotation(0).setDuration(200).start();

    }
    public class AlbumListAdapter extends BaseAdapter {
        public ArrayList<HashMap<String,String>> albums;
        public AlbumListAdapter(ArrayList<HashMap<String,String>> albums){
            this.albums = albums;
        }
        @Override
        public int getCount() {
            return albums.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Each position gets its own view type, so the ListView never hands one row's view to
         * another position. With zero albums this would be 0, which never happens because
         * onPostExecute sets a null adapter instead.
         */
        @Override
        public int getViewTypeCount() {
            return getCount();
        }
        @Override
        public int getItemViewType(int position) {
            return position;
        }
        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // Inflates a new row on every call, so a highlight set on another row can never carry
            // over; the selected branch below only sets the colour and never clears it.
            View itemView = LayoutInflater.from(context).inflate(R.layout.photo_gallery_album_list_item,parent,false);

            ImageView albumImage = (ImageView) itemView.findViewById(R.id.album_image);
            ImageView selectionIndicator = (ImageView) itemView.findViewById(R.id.selection_indicator_image);

            HashMap<String,String> album = albums.get(position);
            //Set album name
            ((TextView)itemView.findViewById(R.id.album_name)).setText(album.get("album_name"));
            // Only the row whose name matches the selection gets the dark background and the
            // indicator; every other row keeps the layout's defaults.
            if(selectedAlbumName != null && selectedAlbumName.equals(album.get("album_name"))){
                itemView.setBackgroundColor(Color.parseColor("#2b3847"));
                selectionIndicator.setVisibility(View.VISIBLE);
            }
            // The cover comes from the entry's "path" value, loaded at size 200.
            PhotoGalleryLoader.loadThumbnail(context, album.get("path"), albumImage, 200);
            return itemView;
        }
    }
    public class LoadAlbumsTask extends AsyncTask<Object, Object, Object> {
        /**
         * Filled on the background thread and shared with the UI only in onPostExecute, so the
         * visible list is never changed mid-load.
         */
        public ArrayList<HashMap<String, String>> loadedAlbums;
        public LoadAlbumsTask(){
            loadedAlbums = new ArrayList<HashMap<String, String>>();
        }
        @Override
        public Object doInBackground(Object[] params) {
            String[] columns = {MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.ImageColumns.DATE_MODIFIED};
            // The selection text closes the WHERE clause's parenthesis and adds GROUP BY bucket
            // display name. This relies on the provider wrapping the selection in parentheses, and
            // it makes the query return one row per album instead of one per image.
            Cursor albumCursor = context.getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    columns, MediaStore.Images.Media.DATA + " IS NOT NULL) GROUP BY (" + MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                    null, null);
            while (albumCursor.moveToNext()) {
                // Checked for each row so that a cancelled task stops reading the cursor early.
                if(isCancelled())
                    break;
                // A row that throws is dropped without a trace, and the loop moves on to the next
                // album.
                try {//Skip rows that cannot be read
                    String albumName = albumCursor.getString(albumCursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                    String path = albumCursor.getString(albumCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                    String timestamp = albumCursor.getString(albumCursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATE_MODIFIED));
                    String thumbnailPath = AppUtils.findThumbnailPath(context, albumName);
                    String date = AppUtils.formatDate(timestamp);
                    loadedAlbums.add(AppUtils.createAlbumEntry(albumName, path, timestamp, date, thumbnailPath));
                }catch (Exception e){
                }
            }
            albumCursor.close();
            //Sort albums by descending timestamp
            Collections.sort(loadedAlbums, new AlbumSortComparator("timestamp", "dsc"));
            boolean allPhotoAlbumAdded = false;

            //Add All Photos Album before the last updated album
            Cursor c = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,columns, null,null, MediaStore.Images.Media.DATE_ADDED+" DESC");
            // Stops after the first success; a row that throws is logged, and the next row is
            // tried.
            while(c.moveToNext() && !allPhotoAlbumAdded) {
                if(isCancelled())
                    break;
                try{
                    String path = c.getString(c.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                    String timestamp = c.getString(c.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATE_MODIFIED));
                    // The total number of images the whole query returned, passed as the fifth
                    // argument to createAlbumEntry.
                    int photoCount = c.getCount();
                    HashMap<String, String> cover3 = AppUtils.createAlbumEntry("All Photos", path, timestamp, AppUtils.formatDate(timestamp), String.valueOf(photoCount));
                    // Inserted at index 0, so sorted albums [Camera, Screenshots] become [All
                    // Photos, Camera, Screenshots].
                    loadedAlbums.add(0, cover3);
                    allPhotoAlbumAdded = true;
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
            c.close();
            // onPostExecute never reads this value.
            return "executed";
        }
        @Override
        public void onPostExecute(Object result) {
            // A cancelled task leaves the current list and adapter as they are.
            if(!isCancelled()){
                albums = loadedAlbums;
                //Set adapter if albums exist
                if(albums.size() > 0){
                    listView.setAdapter(new AlbumListAdapter(albums));
                }
                else{
                    // A null adapter when there are no albums, so the adapter's view type count is
                    // never 0.
                    listView.setAdapter(null);
                }
                //Load saved state of previous album list and restore scroll position
                if(listState != null)
                    listView.onRestoreInstanceState(listState);
                //Show the album button if albums exist, otherwise the no photos message
                if(listener != null){
                    int albumCount = albums.size();
                    if(albumCount > 0){
                        ((PhotoSelectionActivity) listener).albumButton.setVisibility(View.VISIBLE);
                        ((PhotoSelectionActivity) listener).noPhotosMessage.setVisibility(View.GONE);
                    }else{
                        ((PhotoSelectionActivity) listener).noPhotosMessage.setVisibility(View.VISIBLE);
                        ((PhotoSelectionActivity) listener).albumButton.setVisibility(View.GONE);
                    }
                }
                // Clears the flag only when the task was not cancelled, which re-enables item
                // clicks.
                loading = false;
            }
        }

    }
}
