/*
 * Builds a text picture for the editor. onCreate lists the font and texture assets and wires both
 * the font dialog and the texture grid to previewText, whose paint carries the chosen typeface and
 * shader. Done renders that text through drawText into the static textBitmap and returns
 * RESULT_OK. The bitmap travels in the static field, not in the result intent, which setResult
 * leaves empty.
 */
package jalvorio.couplephotosuit.couple.photo.Text;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import app.adapter.FontClickListener;
import app.adapter.FontListAdapter;
import app.adapter.TextureListAdapter;
import jalvorio.couplephotosuit.couple.photo.R;

/**
 * Makes a text for the editor: the user writes it, picks a font from assets/fonts and a texture
 * from assets/texture, and done hands it back drawn in a bitmap.
 */
public class TextActivity extends AppCompatActivity implements View.OnClickListener {
    /** The finished text, which EditActivity adds to its editor on RESULT_OK. */
    public static Bitmap textBitmap;
    /**
     * Used as the style source as well as the input: drawText copies its paint, so the chosen font
     * and texture are whatever this view holds.
     */
    public EditText previewText;
    /** Asset paths "fonts/name", in the order of the font dialog's rows. */
    public ArrayList<String> fontList = new ArrayList<>();
    /**
     * Asset paths "texture/name", indexed by grid position.
     */
    public ArrayList<String> texturePaths = new ArrayList<>();
    public Dialog fontDialog;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_text);
        this.previewText = findViewById(R.id.etPreviewText);
        // Both lists are filled before the adapters are built on them below.
        this.fontList = listAssets("fonts");
        this.texturePaths = listAssets("texture");
        this.fontDialog = new Dialog(this);
        this.fontDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.fontDialog.setContentView(R.layout.dialog_font);
        ListView fontListView = this.fontDialog.findViewById(R.id.lvFonts);
        fontListView.setAdapter(new FontListAdapter(this.fontList, this));
        fontListView.setOnItemClickListener(new FontClickListener(this));
        GridView textureGrid = findViewById(R.id.gvTexture);
        textureGrid.setAdapter(new TextureListAdapter(this.texturePaths, this));
        textureGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The texture repeats across the letters; the text colour's alpha still applies.
                try (InputStream stream = getAssets().open(TextActivity.this.texturePaths.get(position))) {
                    Bitmap texture = BitmapFactory.decodeStream(stream);
                    // The shader goes on the view's own paint rather than a copy; that is what
                    // drawText later picks up through previewText.getPaint().
                    TextActivity.this.previewText.getPaint().setShader(new BitmapShader(texture, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
                    // Changing the paint does not redraw the view by itself.
                    TextActivity.this.previewText.invalidate();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        findViewById(R.id.btnFont).setOnClickListener(this);
        findViewById(R.id.btnTextDone).setOnClickListener(this);
        findViewById(R.id.btnTextBack).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnFont) {
            this.fontDialog.show();
        } else if (id == R.id.btnTextDone) {
            String text = this.previewText.getText().toString();
            // Text made only of spaces or newlines is refused, but text with words keeps its
            // spaces as typed.
            if (text.trim().isEmpty()) {
                Toast.makeText(this, "Please write a text first", Toast.LENGTH_SHORT).show();
                return;
            }
            // The static field is set before finish, so it is ready when the caller gets
            // RESULT_OK.
            textBitmap = drawText(text);
            setResult(RESULT_OK);
            finish();
        } else if (id == R.id.btnTextBack) {
            finish();
        }
    }

    /**
     * Draws the text, line by line and centred, with previewText's paint: its size, typeface and
     * texture shader. A margin of a quarter of the text size keeps italic overhangs inside.
     */
    public Bitmap drawText(String text) {
        // A copy, so the colour set below never changes the view's own paint.
        TextPaint paint = new TextPaint(this.previewText.getPaint());
        paint.setColor(this.previewText.getCurrentTextColor());
        // split drops trailing empty strings: "Hi\n\n" gives one line, so trailing newlines add no
        // height, while blank lines between words keep their slot.
        String[] lines = text.split("\n");
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        // ascent is negative, so descent minus ascent is the full line height; for example ascent
        // -38 and descent 10 give 48.
        int lineHeight = metrics.descent - metrics.ascent;
        // For example, a text size of 40 gives a margin of 10.
        int margin = Math.round(paint.getTextSize() / 4);
        float textWidth = 0;
        for (String line : lines) {
            textWidth = Math.max(textWidth, paint.measureText(line));
        }
        // For example, a widest line of 101.3 px gives ceil 102, plus 2 × 10, which is 122.
        int width = (int) Math.ceil(textWidth) + 2 * margin;
        // Two lines of 48 with a margin of 10 give a height of 116. Width is never 0 here, because
        // onClick refuses text that trims to empty.
        Bitmap bitmap = Bitmap.createBitmap(width, lineHeight * lines.length + 2 * margin, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (int index = 0; index < lines.length; index++) {
            // Centres each line on its own: a 60 px line in a width of 122 starts at x 31.
            float x = (width - paint.measureText(lines[index])) / 2;
            canvas.drawText(lines[index], x, margin + index * lineHeight - metrics.ascent, paint);
        }
        return bitmap;
    }

    /** The asset paths "folder/name" of the files in an assets folder; empty when it cannot be read. */
    public ArrayList<String> listAssets(String folder) {
        ArrayList<String> paths = new ArrayList<>();
        try {
            // list returns bare names, so the folder is put in front to give paths that
            // AssetManager.open accepts.
            String[] names = getAssets().list(folder);
            if (names != null) {
                for (String name : names) {
                    paths.add(folder + "/" + name);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return paths;
    }
}
