/*
 * GZIP stream writing into an in-memory buffer, with a selectable deflate level.
 */
package codec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.Deflater;
import java.util.zip.GZIPOutputStream;

public final class GzipLevelOutputStream extends GZIPOutputStream
{
    public GzipLevelOutputStream(final ByteArrayOutputStream out, final int level) throws IOException
    {
        super(out);
        // Levels outside 0 to 9 are ignored, so the inherited deflater keeps its default level.
        if(level >= Deflater.NO_COMPRESSION && level <= Deflater.BEST_COMPRESSION)
        {
            this.def.setLevel(level);
        }
    }
}
