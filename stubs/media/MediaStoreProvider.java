// Stand-in for the host's media store, which the JVM lacks (details below).
package media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the host's media store (the JVM has none): answers MediaStore queries on the
 * images, audio, video and files collections from the real files under the emulated external
 * storage, plus the rows inserted through it. Register it with
 * {@code Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY)}.
 * Selections: clauses {@code col like ?} / {@code col = ?} joined by AND; sort: one column ASC/DESC.
 */
public class MediaStoreProvider extends ContentProvider {
    private static final String[] IMAGE = {"jpg", "jpeg", "png", "webp", "gif", "bmp"};
    private static final String[] AUDIO = {"mp3", "m4a", "aac", "wav", "ogg", "flac", "amr"};
    private static final String[] VIDEO = {"mp4", "3gp", "mkv", "webm", "mov"};
    private static final Map<String, Long> ids = new HashMap<>();
    private static final Map<String, ContentValues> inserted = new LinkedHashMap<>();
    private static final Pattern CLAUSE = Pattern.compile("\\(?\\s*(\\w+)\\s*(like|=)\\s*\\?\\s*\\)?", Pattern.CASE_INSENSITIVE);

    @Override
    public boolean onCreate() {
        return true;
    }

    private static String[] kind(Uri uri) {
        List<String> seg = uri.getPathSegments();
        String k = seg.size() > 1 ? seg.get(1) : "file";
        return k.equals("images") ? IMAGE : k.equals("audio") ? AUDIO : k.equals("video") ? VIDEO : null;
    }

    private static boolean ofKind(String name, String[] exts) {
        String n = name.toLowerCase(Locale.ROOT);
        if (exts == null) return true;
        for (String e : exts) if (n.endsWith("." + e)) return true;
        return false;
    }

    private static synchronized long idOf(String path) {
        Long id = ids.get(path);
        if (id == null) ids.put(path, id = (long) ids.size() + 1);
        return id;
    }

    private static void scan(File dir, String[] exts, List<File> out) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) scan(f, exts, out);
            else if (ofKind(f.getName(), exts)) out.add(f);
        }
    }

    private static Map<String, Object> row(File f, String[] exts) {
        Map<String, Object> r = new HashMap<>();
        String name = f.getName();
        int dot = name.lastIndexOf('.');
        String title = dot > 0 ? name.substring(0, dot) : name;
        String ext = dot > 0 ? name.substring(dot + 1).toLowerCase(Locale.ROOT) : "";
        String path = f.getAbsolutePath();
        int dash = title.indexOf(" - ");
        r.put("_id", idOf(path));
        r.put("_data", path);
        r.put("title", title);
        r.put("_display_name", name);
        // Artist and title come from the file name, split at the first " - ", where the real store
        // reads them from the file's tags.
        r.put("artist", dash > 0 ? title.substring(0, dash) : "");
        // The album id is a hash of the folder path, so files in one folder share it; the real
        // store derives it from the album tag.
        r.put("album_id", (long) Math.abs((f.getParent() + "").hashCode() % 100000));
        r.put("size", f.length());
        r.put(MediaStore.MediaColumns.SIZE, f.length());
        // Both dates are the file's modification time; the real date_added is when the row entered
        // the store.
        r.put("date_added", f.lastModified() / 1000);
        r.put("date_modified", f.lastModified() / 1000);
        String type = exts == IMAGE || ofKind(name, IMAGE) ? "image" : exts == AUDIO || ofKind(name, AUDIO) ? "audio"
                : exts == VIDEO || ofKind(name, VIDEO) ? "video" : null;
        r.put("mime_type", type == null ? "application/octet-stream" : type + "/" + (ext.equals("jpg") ? "jpeg" : ext.equals("mp3") ? "mpeg" : ext));
        r.put("bucket_display_name", f.getParentFile() == null ? "" : f.getParentFile().getName());
        long duration = 0;
        int w = 0, h = 0;
        if ("image".equals(type)) {
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, o);
            w = Math.max(o.outWidth, 0);
            h = Math.max(o.outHeight, 0);
        } else if (type != null) {
            try {
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                mmr.setDataSource(path);
                String d = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                duration = d == null ? 0 : Long.parseLong(d);
                mmr.release();
            } catch (Exception | Error ignored) {
            }
        }
        r.put("duration", duration);
        r.put("width", w);
        r.put("height", h);
        return r;
    }

    private static List<Map<String, Object>> rows(Uri uri) {
        String[] exts = kind(uri);
        List<File> files = new ArrayList<>();
        scan(Environment.getExternalStorageDirectory(), exts, files);
        Map<String, Map<String, Object>> byPath = new LinkedHashMap<>();
        for (File f : files) byPath.put(f.getAbsolutePath(), row(f, exts));
        synchronized (inserted) {
            for (Map.Entry<String, ContentValues> e : inserted.entrySet()) {
                if (!ofKind(e.getKey(), exts)) continue;
                Map<String, Object> r = byPath.containsKey(e.getKey()) ? byPath.get(e.getKey()) : row(new File(e.getKey()), exts);
                for (String k : e.getValue().keySet()) r.put(k, e.getValue().get(k));
                r.put("_id", idOf(e.getKey()));
                byPath.put(e.getKey(), r);
            }
        }
        return new ArrayList<>(byPath.values());
    }

    private static List<Map<String, Object>> select(Uri uri, String selection, String[] args) {
        List<Map<String, Object>> out = new ArrayList<>();
        String last = uri.getLastPathSegment();
        Long id = last != null && last.matches("\\d+") ? Long.valueOf(last) : null;
        List<String[]> clauses = new ArrayList<>();
        if (selection != null) {
            int a = 0;
            // Clauses that are not of the two supported forms, or that have no argument left, are
            // dropped and so filter nothing; the real store runs the whole selection as SQL.
            for (String part : selection.split("(?i)\\s+and\\s+")) {
                Matcher m = CLAUSE.matcher(part.trim());
                if (m.matches() && args != null && a < args.length)
                    clauses.add(new String[]{m.group(1), m.group(2).toLowerCase(Locale.ROOT), args[a++]});
            }
        }
        for (Map<String, Object> r : rows(uri)) {
            if (id != null && !id.equals(r.get("_id"))) continue;
            boolean ok = true;
            for (String[] c : clauses) {
                String v = String.valueOf(r.get(c[0]));
                ok &= c[1].equals("=") ? v.equals(c[2])
                        : v.toLowerCase(Locale.ROOT).matches(Pattern.quote(c[2].toLowerCase(Locale.ROOT))
                        .replace("%", "\\E.*\\Q").replace("_", "\\E.\\Q"));
            }
            if (ok) out.add(r);
        }
        return out;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<Map<String, Object>> found = select(uri, selection, selectionArgs);
        if (sortOrder != null && !sortOrder.trim().isEmpty()) {
            // Only the first column and its direction count, and text compares ignoring case; the
            // real store passes the whole order to SQLite, whose default collation is
            // case-sensitive.
            String[] s = sortOrder.trim().split("\\s+");
            int dir = s.length > 1 && s[1].equalsIgnoreCase("DESC") ? -1 : 1;
            found.sort((x, y) -> {
                Object a = x.get(s[0]), b = y.get(s[0]);
                if (a instanceof Number && b instanceof Number)
                    return dir * Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
                return dir * String.valueOf(a).compareToIgnoreCase(String.valueOf(b));
            });
        }
        String[] cols = projection != null ? projection : new String[]{"_id", "_data", "title", "_display_name",
                "artist", "album_id", "duration", "size", "_size", "date_added", "date_modified", "mime_type",
                "bucket_display_name", "width", "height"};
        MatrixCursor c = new MatrixCursor(cols);
        for (Map<String, Object> r : found) {
            Object[] v = new Object[cols.length];
            for (int i = 0; i < cols.length; i++) v[i] = r.get(cols[i]);
            c.addRow(v);
        }
        c.setNotificationUri(getContext().getContentResolver(), uri);
        return c;
    }

    @Override
    public String getType(Uri uri) {
        // Always null here; the real store answers a MIME type for its URIs.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues v = new ContentValues(values);
        String path = v.getAsString("_data");
        if (path == null) {
            String rel = v.getAsString("relative_path");
            path = new File(new File(Environment.getExternalStorageDirectory(), rel == null ? "" : rel),
                    String.valueOf(v.getAsString("_display_name"))).getAbsolutePath();
            v.put("_data", path);
        }
        synchronized (inserted) {
            inserted.put(path, v);
        }
        Uri row = ContentUris.withAppendedId(uri, idOf(path));
        getContext().getContentResolver().notifyChange(uri, null);
        return row;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        List<Map<String, Object>> found = select(uri, selection, selectionArgs);
        for (Map<String, Object> r : found) {
            String path = String.valueOf(r.get("_data"));
            synchronized (inserted) {
                inserted.remove(path);
            }
            new File(path).delete(); // the host's store removes the file with its row
        }
        if (!found.isEmpty()) getContext().getContentResolver().notifyChange(uri, null);
        return found.size();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // The values only override the row's columns; a new relative_path or _display_name does
        // not move the file as it does in the real store.
        List<Map<String, Object>> found = select(uri, selection, selectionArgs);
        synchronized (inserted) {
            for (Map<String, Object> r : found) {
                String path = String.valueOf(r.get("_data"));
                ContentValues v = inserted.containsKey(path) ? inserted.get(path) : new ContentValues();
                v.putAll(values);
                v.put("_data", path);
                inserted.put(path, v);
            }
        }
        if (!found.isEmpty()) getContext().getContentResolver().notifyChange(uri, null);
        return found.size();
    }
}
