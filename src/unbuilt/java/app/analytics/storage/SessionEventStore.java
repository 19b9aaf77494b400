/*
 * Persists serialized session events as numbered files and keeps each session's event count within
 * a configured limit, alongside helpers that read, write, delete and list report files.
 * recordEvent serializes an event, writes it under the session's directory with a name taken from
 * the sequence counter, then trims that directory. listPendingFiles gathers files from three
 * report directories in a fixed priority order. One counter is shared by all sessions recorded
 * through an instance.
 */
package app.analytics.storage;

import com.facebook.internal.k0_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import app.data.query.SessionTracker;
import app.database.schema.SessionSettings;
import app.sort.SwitchComparator;

import common.SessionEvent;

import logging.AppLogger;

import serialization.EventSerializer;

public final class SessionEventStore
{
    public static final Charset UTF8;
    public static final int MAX_FILE_COUNT;
    public static final EventSerializer SERIALIZER;
    public static final SwitchComparator SORT_COMPARATOR;
    public static final k0_2 FILE_FILTER;
    public final FileStore storage;
    public final SessionSettings settings;
    public final SessionTracker tracker;
    /**
     * Starts at 0 and is incremented atomically, so concurrent recordEvent calls get distinct
     * event numbers.
     */
    public final AtomicInteger sequence;
    
    public SessionEventStore(final FileStore storage, final SessionSettings settings, final SessionTracker tracker) {
        this.sequence = new AtomicInteger(0);
        this.storage = storage;
        this.settings = settings;
        this.tracker = tracker;
    }
    
    /**
     * The boolean result of delete is ignored, so a file that cannot be removed is skipped without
     * notice.
     */
    public static void deleteFiles(final List<File> list) {
        final Iterator<File> iterator = list.iterator();
        while (iterator.hasNext()) {
            iterator.next().delete();
        }
    }
    
    public static String readFile(final File file) throws IOException {
        // Reads 8192-byte chunks until read reports end of stream, then decodes the collected
        // bytes as UTF-8; an empty file yields an empty string, and the stream is closed even when
        // reading fails.
        final byte[] b = new byte[8192];
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        final FileInputStream inputStream = new FileInputStream(file);
        try {
            while (true) {
                final int read = inputStream.read(b);
                if (read <= 0) {
                    break;
                }
                byteArrayOutputStream.write(b, 0, read);
            }
            return new String(byteArrayOutputStream.toByteArray(), SessionEventStore.UTF8);
        }
        finally {
            inputStream.close();
        }
    }
    
    public static void writeFile(final File file, final String content) throws IOException {
        // FileOutputStream without append replaces existing content; closing the writer in finally
        // flushes its buffered text.
        final OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new FileOutputStream(file), SessionEventStore.UTF8);
        try {
            outputStreamWriter.write(content);
        }
        finally {
            outputStreamWriter.close();
        }
    }
    
    public final ArrayList listPendingFiles() {
        final ArrayList list = new ArrayList();
        final FileStore storage = this.storage;
        list.addAll(FileStore.toFileList(((File) storage.priorityReportsDir).listFiles()));
        list.addAll(FileStore.toFileList(((File) storage.nativeReportsDir).listFiles()));
        Collections.sort(list, SessionEventStore.SORT_COMPARATOR);
        // Regular reports are sorted separately and appended, so every priority or native file
        // comes before every regular one.
        final List reportFiles = FileStore.toFileList(((File) storage.reportsDir).listFiles());
        Collections.sort(reportFiles, SessionEventStore.SORT_COMPARATOR);
        list.addAll(reportFiles);
        return list;
    }
    
    public final void recordEvent(final SessionEvent sessionEvent, final String sessionId, final boolean appendMarker) {
        final FileStore storage = this.storage;
        final int maxEvents = this.settings.current().session.maxEventCount;
        SessionEventStore.SERIALIZER.getClass();
        final String serialized = EventSerializer.ENCODER.encode(sessionEvent);
        final int eventNumber = this.sequence.getAndIncrement();
        // Zero-padding to ten digits keeps names in numeric order when compared as text, e.g.
        // event 42 becomes 0000000042; the last argument is "_" only when appendMarker is true.
        final String fileName = com.mbridge.msdk.video.signal.communication.a_2.j("event", String.format(Locale.US, "%010d", eventNumber), appendMarker ? "_" : "");
        try {
            writeFile(storage.getSessionFile(sessionId, fileName), serialized);
        }
        catch (IOException ex) {
            // A failed write is logged rather than thrown, and the trimming below still runs.
            AppLogger.DEFAULT.warn("Could not persist event for session " + sessionId, ex);
        }
        final k0_2 fileFilter = new k0_2(7);
        storage.getClass();
        final File sessionDir = new File((File) storage.sessionsDir, sessionId);
        // mkdirs ensures the directory exists before listing, even when the write above failed.
        sessionDir.mkdirs();
        final List files = FileStore.toFileList(sessionDir.listFiles(fileFilter));
        Collections.sort(files, new SwitchComparator(6));
        int size = files.size();
        // Delete the oldest event files until no more than the allowed count remain
        for (final File eventFile : (List<File>) files) {
            // With 12 files and a limit of 10, the first two files in sorted order are deleted and
            // the loop stops; a limit of 0 deletes every listed file.
            if (size <= maxEvents) {
                break;
            }
            FileStore.deleteFile(eventFile);
            size--;
        }
    }
    
    static {
        UTF8 = Charset.forName("UTF-8");
        MAX_FILE_COUNT = 15;
        SERIALIZER = new EventSerializer();
        SORT_COMPARATOR = new SwitchComparator(7);
        FILE_FILTER = new k0_2(8);
    }
}
