package jalvorio.couplephotosuit.couple.photo.Text;

import android.app.Dialog;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/** SKELETON: to be written. */
public class TextActivity extends AppCompatActivity {
    public EditText previewText;
    public ArrayList<String> fontList = new ArrayList<>();
    public Dialog fontDialog;
}
