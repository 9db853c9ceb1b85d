/*
 * Shows messages with a title, a coloured initial, an HTML body, a date and an optional
 * attachment. The attachment icon depends on the file in the public Downloads folder: the icon of
 * its file type if the file is there, a download icon if not. Tapping the icon opens the file or,
 * once storage permission is granted, starts DownloadService. The service's results come back as
 * local broadcasts. The receiver updates the message's download status in memory and in
 * SFADatabase, then refreshes the list. It is registered from the constructor and when the
 * RecyclerView attaches, and unregistered when it detaches. Row clicks and long clicks go to
 * optional listeners.
 */
package com.lantalio.smdms.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.lantalio.smdms.R;
import com.lantalio.smdms.controller.constants.AppConstant;
import com.lantalio.smdms.db.FileAccessUtil;
import com.lantalio.smdms.db.SFADatabase;
import com.lantalio.smdms.models.Download;
import com.lantalio.smdms.models.MessageModel;
import com.lantalio.smdms.service.DownloadService;
import com.lantalio.smdms.support.Globals;
import com.lantalio.smdms.util.AppUtils;
import com.lantalio.smdms.util.DateUtil;
import com.lantalio.smdms.util.NotifyUtil;
import com.lantalio.smdms.util.SFASharedPref;

import java.io.File;
import java.util.List;
import java.util.Locale;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder> {
  private static final String TAG = "MessageAdapter";
  private List<MessageModel> messageModel;
  private Activity con;
  private SFASharedPref preferences;
  private OnItemClickListener mItemClickListener;
  private OnItemLongClickListener monItemLongClicked;
  /**
   * Makes registering and unregistering idempotent, since the constructor,
   * onAttachedToRecyclerView and window attachment can all call registerReceiver.
   */
  private boolean receiverRegistered;

  /**
   * Ties the receiver to the RecyclerView's window, so a detached list stops taking download
   * updates and resumes when it is attached again.
   */
  private final View.OnAttachStateChangeListener attachStateListener = new View.OnAttachStateChangeListener() {
    @Override
    public void onViewAttachedToWindow(View v) {
      registerReceiver();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
      unregisterReceiver();
    }
  };

  private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      // "message_progress" marks the row FILE_DOWNLOADED, stores the download's current file size
      // cast to int in the percent field, and saves the status under the PREF_DISTRCODE preference
      // value and message code.
      if (intent.getAction() != null && intent.getAction().equals("message_progress")) {
        Download download = intent.getParcelableExtra("download");
        // The row index comes in the downloadPosition extra, defaulting to -1.
        int position1 = intent.getIntExtra("downloadPosition", -1);

        // An index at or past the list size, for example after rows were removed, is skipped.
        if (position1 < messageModel.size()) {
          try {
            messageModel.get(position1).setDownloadPercent((int) download.getCurrentFileSize());
            messageModel.get(position1).setDownloadStatus(AppConstant.FILE_DOWNLOADED);
            notifyItemChanged(position1);

            SFADatabase.getInstance(con).updateMessageDownloadStatus(preferences.readString("PREF_DISTRCODE")
                    , messageModel.get(position1).getMsgCode(), String.valueOf(AppConstant.FILE_DOWNLOADED));

          } catch (Exception e) {
            // Ignored: the whole list is refreshed below
          }
        }
        // The whole list is redrawn even when the row update was skipped or failed.
        notifyDataSetChanged();

      } else if (intent.getAction().equals("message_unprogress")) {

        int position1 = intent.getIntExtra("downloadPosition", -1);
        if (position1 < messageModel.size()) {
          messageModel.get(position1).setDownloadStatus(AppConstant.FILE_DOWNLOAD);
          notifyItemChanged(position1);

          SFADatabase.getInstance(con).updateMessageDownloadStatus(preferences.readString("PREF_DISTRCODE")
                  , messageModel.get(position1).getMsgCode(), String.valueOf(AppConstant.FILE_DOWNLOAD));
        }
        notifyDataSetChanged();

      }
    }
  };

  /**
   * The answer to this request reaches the activity; nothing in this adapter retries the download
   * after permission is granted.
   */
  private static final int PERMISSION_REQUEST_CODE = 1;

  /* View holder class */
  public class MessageViewHolder
      extends RecyclerView.ViewHolder
      implements View.OnClickListener, View.OnLongClickListener {
    final TextView initialsText;
    final TextView titleText;
    final View rootView;
    final TextView bodyText;
    final TextView dateText;
    final ImageView attachmentIcon;
    final TextView fileNameText;
    /**
     * Captured once per holder, so rows whose status is not "0" can restore the layout's title
     * typeface and body colours on recycled views.
     */
    final Typeface defaultTitleTypeface;
    final android.content.res.ColorStateList defaultBodyColors;

    MessageViewHolder(View itemView) {
      super(itemView);
      rootView = itemView;
      initialsText = itemView.findViewById(R.id.msg_initi_txt);
      titleText = itemView.findViewById(R.id.msg_title_txt);
      bodyText = itemView.findViewById(R.id.msg_body_txt);
      dateText = itemView.findViewById(R.id.msg_date);
      attachmentIcon = itemView.findViewById(R.id.attachement);
      fileNameText = itemView.findViewById(R.id.msg_file_name_txt);
      defaultTitleTypeface = titleText.getTypeface();
      defaultBodyColors = bodyText.getTextColors();

      itemView.setOnClickListener(this);
      itemView.setOnLongClickListener(this);
    }

    // Handles the row being clicked
    @Override
    public void onClick(View view) {
      if (mItemClickListener != null) {
        mItemClickListener.onItemClick(view, this.getAdapterPosition());
      }

    }

    @Override
    public boolean onLongClick(View view) {

      if (monItemLongClicked != null) {
        monItemLongClicked.onItemLongClicked(view, this.getAdapterPosition());
      }


      // The listener's boolean result is discarded, and returning false leaves the long press
      // unconsumed.
      return false;
    }

    @Override
    public String toString() {
      return super.toString() + " '" + titleText.getText();
    }
  }

  /**
   * The list is held by reference, so updateUI and the receiver change the caller's list.
   */
  public MessageAdapter(Activity ctx, List<MessageModel> messageModel) {
    this.messageModel = messageModel;
    this.con = ctx;
    this.preferences = SFASharedPref.getOurInstance();
    // Registration happens in the constructor and follows the RecyclerView's attachment afterwards.
    registerReceiver();
  }

  @Override
  public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    // Lets attachStateListener follow the RecyclerView's window attachment.
    recyclerView.addOnAttachStateChangeListener(attachStateListener);
    registerReceiver();
  }

  @Override
  public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
    super.onDetachedFromRecyclerView(recyclerView);
    recyclerView.removeOnAttachStateChangeListener(attachStateListener);
    unregisterReceiver();
  }


  @NonNull
  @Override
  public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    LayoutInflater inf = LayoutInflater.from(parent.getContext());
    View view = inf.inflate(R.layout.msg_list_item, parent, false);
    return new MessageViewHolder(view);
  }

  @SuppressLint("RecyclerView")
  @Override
  public void onBindViewHolder(@NonNull MessageViewHolder holder, final int position) {

    // Status "0" gets the NORMAL style of the default typeface and the color6 body colour; every
    // other status restores the captured defaults.
    if (messageModel.get(position).getMsgStatus().equalsIgnoreCase("0")) {
      holder.titleText.setTypeface(Typeface.create(holder.defaultTitleTypeface, Typeface.NORMAL));
      holder.bodyText.setTextColor(ContextCompat.getColor(con, R.color.color6));
    } else {
      holder.titleText.setTypeface(holder.defaultTitleTypeface);
      holder.bodyText.setTextColor(holder.defaultBodyColors);
    }

    /* Binding Data & View widgets */
    holder.titleText.setText(messageModel.get(position).getMsgTitle());
    // Takes the first character of the title, so an empty title throws
    // StringIndexOutOfBoundsException.
    String initials = messageModel.get(position)
        .getMsgTitle().substring(0, 1);
    holder.initialsText.setText(initials.toUpperCase(Locale.ENGLISH));

    holder.bodyText.setText(Globals.fromHtml(messageModel.get(position).getMessageDetail()));
    if (messageModel.get(position).getFileName() != null && !messageModel.get(position).getFileName().isEmpty()) {
      holder.attachmentIcon.setVisibility(View.VISIBLE);
      holder.fileNameText.setVisibility(View.VISIBLE);
      holder.fileNameText.setText(messageModel.get(position).getFileName());
      holder.attachmentIcon.setImageResource(getAttachmentImage(new File(FileAccessUtil.getInstance()
          .getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), messageModel.get(position).getFileName())));
      // The lambda captures the bound position, which is why removals must rebind the rows below.
      holder.attachmentIcon.setOnClickListener(v -> setAttachmentOnClick(position, holder));

    } else {
      holder.attachmentIcon.setVisibility(View.GONE);
      holder.fileNameText.setVisibility(View.GONE);
    }
    // "hh" with "a" gives a 12-hour clock with an AM/PM marker.
    holder.dateText.setText(DateUtil.covertTimeStampIntoData(messageModel.get(position).getMsgDate(), "yyyy-MM-dd hh:mm a"));
    // The circle colour comes from the row index, so it can change when rows shift.
    holder.initialsText.setBackground(AppUtils.getOurInstance().getInitialCircleDrawable(position));


  }

  @Override
  public int getItemCount() {
    return messageModel.size();
  }

  /**
   * Call after the item is removed from the list; rebinding from position on refreshes the shifted
   * rows and their captured positions.
   */
  public void updateListItems(int position) {
    notifyItemRemoved(position);
    notifyItemRangeChanged(position, messageModel.size());
  }

  public String getValueAt(int position) {
    return messageModel.get(position).getMsgTitle();
  }


  public interface OnItemClickListener {
    public void onItemClick(View view, int position);
  }

  public interface OnItemLongClickListener {
    boolean onItemLongClicked(View view, int position);
  }

  public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
    this.mItemClickListener = mItemClickListener;
  }

  public void setOnItemLongClickListener(final OnItemLongClickListener monItemLongClicked) {
    this.monItemLongClicked = monItemLongClicked;
  }

  /**
   * Swaps in the new model at the same index and redraws all rows.
   */
  public void updateUI(int position, MessageModel messageModel) {
    this.messageModel.remove(position);
    this.messageModel.add(position, messageModel);
    notifyDataSetChanged();
  }

  private boolean checkPermission() {
    int result = ContextCompat.checkSelfPermission(con, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    return result == PackageManager.PERMISSION_GRANTED;
  }

  private void requestPermission() {
    ActivityCompat.requestPermissions(con, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
  }

  private void registerReceiver() {
    if (receiverRegistered) {
      return;
    }
    receiverRegistered = true;
    LocalBroadcastManager bManager = LocalBroadcastManager.getInstance(con);
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("message_progress");
    intentFilter.addAction("message_unprogress");
    bManager.registerReceiver(broadcastReceiver, intentFilter);
  }

  private void unregisterReceiver() {
    if (receiverRegistered) {
      LocalBroadcastManager.getInstance(con).unregisterReceiver(broadcastReceiver);
      receiverRegistered = false;
    }
  }

  /**
   * Matches extensions as substrings of the whole lowercased path, in the order image, audio,
   * Word, video, PDF, Excel, so "a.mp4.pdf" gets the video icon. A missing file gets ic_download,
   * and an existing file with no match gets ic_file_doc.
   */
  private int getAttachmentImage(File file) {

    if (file.exists()) {

      String filePath = file.toString().toLowerCase(Locale.getDefault());

      if (filePath.contains(".jpg") || filePath.contains(".jpeg") || filePath.contains(".png")) {
        return R.drawable.ic_file_image;
      }

      if (filePath.contains(".wav") || filePath.contains(".mp3")) {
        return R.drawable.ic_file_music;
      }

      if (filePath.contains(".doc") || filePath.contains(".docx")) {
        return R.drawable.ic_file_word;
      }
        /*
          .3gp, .mpg, .mpeg, .mpe, .mp4, .avi
         */
      if (filePath.contains(".3gp") || filePath.contains(".mpg") || filePath.contains(".mpeg")
        || filePath.contains(".mpe") || filePath.contains(".mp4") || filePath.contains(".avi")) {

        return R.drawable.ic_file_video;
      }

      if (filePath.contains(".pdf")) {
        return R.drawable.ic_file_pdf;
      }

      if (filePath.contains(".xls") || filePath.contains(".xlsx")) {
        return R.drawable.ic_file_excel;
      }
    } else {
      return R.drawable.ic_download;
    }

    return R.drawable.ic_file_doc;
  }

  private void setAttachmentOnClick(@SuppressLint("RecyclerView") int position, @NonNull MessageViewHolder holder) {

    // A null file name makes the tap do nothing.
    if (messageModel.get(position).getFileName() != null) {

      File docFile = new File(FileAccessUtil.getInstance().getExternalStoragePublicDirectory
          (Environment.DIRECTORY_DOWNLOADS), messageModel.get(position).getFileName());

      if (docFile.exists()) {

        openExistingFile(holder, docFile);

      } else {

        downloadAttachment(position, holder);

      }

    }

  }

  /**
   * Uses the intent from AppUtils first; if that throws, it tries ACTION_VIEW on a file URI with
   * type "resource/folder", and shows a snackbar when no activity can handle it.
   */
  private void openExistingFile(@NonNull MessageViewHolder holder, File docFile) {
    try {

       this.con.startActivity(AppUtils.getOurInstance().openFile(docFile, con));

    } catch (Exception e) {

      Uri uri = Uri.fromFile(docFile);
      Intent openFile = new Intent(Intent.ACTION_VIEW);
      openFile.setDataAndType(uri, "resource/folder");
      if (openFile.resolveActivityInfo(con.getPackageManager(), 0) != null) {
        this.con.startActivity(openFile);
      } else {
        NotifyUtil.showSnackBar(
                con, holder.rootView,
            con.getResources().getString(R.string.file_format_error),
            Snackbar.LENGTH_LONG
        );
      }
    }
  }

  private void downloadAttachment(@SuppressLint("RecyclerView") int position, @NonNull MessageViewHolder holder) {
    if (checkPermission()) {
      // An empty file name does nothing, with no message.
      if (!messageModel.get(position).getFileName().isEmpty()) {
        // Splits only at the last dot, so "report.final.pdf" gives ["report.final", "pdf"]; a name
        // with no dot gives one part and the "Invalid File" toast.
        String[] fileNameStr = messageModel.get(position).getFileName().split("\\.(?=[^.]+$)");

        if (fileNameStr.length >= 2) {
          // Database, model and icon are set to downloading before the service starts; a later
          // rebind picks the icon from file existence again.
          SFADatabase.getInstance(con).updateMessageDownloadStatus(preferences.readString("PREF_DISTRCODE")
                  , messageModel.get(position).getMsgCode(), String.valueOf(AppConstant.FILE_DOWNLOADING));

          messageModel.get(position).setDownloadStatus(AppConstant.FILE_DOWNLOADING);
          holder.attachmentIcon.setImageResource(R.drawable.loader);
          startDownload(String.valueOf(fileNameStr[0] + "/" + fileNameStr[1]), position);
        } else {
          Toast.makeText(con, "Invalid File", Toast.LENGTH_LONG).show();
        }
      }
    } else {
      requestPermission();
    }
  }

  /**
   * Sends the name/extension pair, such as "report.final/pdf", the row index as "Position" and the
   * stored auth token to DownloadService.
   */
  private void startDownload(String fileNameStr, int position) {
    Intent intent = new Intent(con, DownloadService.class);
    intent.putExtra("FILE", fileNameStr);
    intent.putExtra("Position", position);
    intent.putExtra("accessToken", preferences.readString("pref_auth_token"));
    con.startService(intent);
  }
}
