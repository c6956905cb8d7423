/*
 * Detects and reads BMP images for Media3 by forwarding seek, init, sniff and read to a
 * SingleSampleExtractor. That extractor checks a two-byte signature and delivers the file as one
 * sample of type image/bmp. release does nothing here.
 */
package app.media.bmp;

import androidx.media3.extractor.PositionHolder;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.SingleSampleExtractor;

import java.io.IOException;

// A simple BMP image extractor for Media3 (image/bmp)
public final class BmpExtractor implements Extractor {
    /**
     * All extraction state lives in this delegate, so seek and read positions are the delegate's
     * own.
     */
    public final SingleSampleExtractor delegate;
    public BmpExtractor() {
        // 16973 is 0x424D, the two-byte "BM" file signature
        this.delegate = new SingleSampleExtractor(16973, 2, "image/bmp");
    }
    @Override public void release() { }

    @Override public void seek(long position, long timeUs) {
        delegate.seek(position, timeUs);
    }

    @Override public void init(ExtractorOutput output) {
        delegate.init(output);
    }

    @Override public boolean sniff(ExtractorInput input) throws IOException {
        return delegate.sniff(input);
    }

    @Override public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        return delegate.read(input, seekPosition);
    }
}
