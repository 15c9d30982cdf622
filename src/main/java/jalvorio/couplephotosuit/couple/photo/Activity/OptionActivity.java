/*
 * Menu screen that sends the user either to frame selection or to the saved-images album. The
 * start button sets frameMode to 0 before opening FrameActivity, and the album button opens
 * My_Creation_Activity. Back opens Splash2Activity, calls EditCache.reset(), and closes this
 * screen.
 */
package jalvorio.couplephotosuit.couple.photo.Activity;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import jalvorio.couplephotosuit.couple.photo.R;
import jalvorio.couplephotosuit.couple.photo.Splashexit10.Activity.Splash2Activity;

public class OptionActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * FrameActivity reads this static value in onCreate to pick its asset folder; this class only
     * ever sets it to 0.
     */
    public static int frameMode = 0;

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, Splash2Activity.class));
        EditCache.reset();
        finish();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        Intent intent;
        if (id == R.id.iv_album) {
            intent = new Intent(this, My_Creation_Activity.class);
        } else if (id != R.id.iv_start) {
            return;
        } else {
            // Set before the intent is fired, so FrameActivity already sees mode 0 when it is
            // created.
            frameMode = 0;
            intent = new Intent(this, FrameActivity.class);
        }
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_option);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }


}
