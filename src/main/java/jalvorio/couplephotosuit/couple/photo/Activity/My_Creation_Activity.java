/*
 * Collects the saved images from the "Couple Photo Suit" folder on external storage into the
 * static images list and shows them in a grid. Tapping a cell stores its position in selectedIndex
 * and opens a full-screen translucent dialog showing that file. Both the system back action and
 * the on-screen back icon return to Splash2Activity as the only activity in a new task.
 */
package jalvorio.couplephotosuit.couple.photo.Activity;

import androidx.appcompat.app.AppCompatActivity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import photosuit.app.lib.ui.adapter.CreationAdapter;

import java.io.File;
import java.util.ArrayList;

import jalvorio.couplephotosuit.couple.photo.R;
import jalvorio.couplephotosuit.couple.photo.Splashexit10.Activity.Splash2Activity;

public class My_Creation_Activity extends AppCompatActivity {
    /**
     * Position of the last tapped cell; it indexes images, which the grid adapter was built from.
     */
    public static int selectedIndex;
    /**
     * Static, so it outlives this activity; onCreate clears it before refilling.
     */
    public static ArrayList<String> images = new ArrayList<>();
    public CreationAdapter adapter;
    public ImageView backView;
    public GridView gridView;

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getApplicationContext(), Splash2Activity.class);
        // CLEAR_TASK with NEW_TASK removes this screen and everything below it, leaving
        // Splash2Activity as the task root.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_my__creation);
        this.gridView = findViewById(R.id.gridview);
        this.backView = findViewById(R.id.fback);
        images.clear();
        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Couple Photo Suit/");
        // listFiles returns null when the folder is missing or unreadable, which takes the "Empty
        // Folder" branch and gives an empty grid.
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            int length = listFiles.length;
            // Walks the array from its last index to 0, e.g. three files are visited as 2, 1, 0,
            // so images holds them in reverse of the listing order.
            while (true) {
                length--;
                if (length < 0) {
                    break;
                }
                String path = listFiles[length].toString();
                File imageFile = new File(path);
                Log.d(String.valueOf(imageFile.length()), String.valueOf(imageFile.length()));
                // Files of 1 KB or less are treated as broken images
                if (imageFile.length() > 1024) {
                    // The extension test matches anywhere in the path, e.g. "/x/a.png" passes, and
                    // any name without one of these three substrings is skipped.
                    if (imageFile.toString().contains(".jpg") || imageFile.toString().contains(".png") || imageFile.toString().contains(".jpeg")) {
                        images.add(path);
                    }
                } else {
                    // The small file is only logged and stays on disk.
                    Log.e("Invalid Image", "Delete Image");
                }
                System.out.println(path);
            }
        } else {
            System.out.println("Empty Folder");
        }
        this.adapter = new CreationAdapter(this, images);
        this.gridView.setAdapter(this.adapter);
        // Performs the same return to Splash2Activity as onBackPressed.
        this.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(My_Creation_Activity.this.getApplicationContext(), Splash2Activity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                My_Creation_Activity.this.startActivity(intent);
                My_Creation_Activity.this.finish();
            }
        });
        this.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
                My_Creation_Activity.selectedIndex = i;
                // The translucent, title-less theme lets the layout below define the look.
                Dialog dialog = new Dialog(My_Creation_Activity.this, android.R.style.Theme_Translucent_NoTitleBar);
                DisplayMetrics displayMetrics = new DisplayMetrics();
                My_Creation_Activity.this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Hides the status bar while the dialog is shown.
                dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                dialog.setContentView(R.layout.activity_full_screen_view);
                // The dialog takes the full display, for example 1080 x 1920.
                dialog.getWindow().setLayout(displayMetrics.widthPixels, displayMetrics.heightPixels);
                // A tap outside the dialog's content dismisses it.
                dialog.setCanceledOnTouchOutside(true);
                ((ImageView) dialog.findViewById(R.id.iv_image)).setImageURI(Uri.parse(My_Creation_Activity.images.get(My_Creation_Activity.selectedIndex)));
                dialog.show();
            }
        });
    }
}
