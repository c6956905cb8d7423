/*
 * Recognizes WebP input and hands all parsing to a SingleSampleExtractor set up for the IMAGE_WEBP
 * type. sniff peeks at bytes 0 to 3 and 8 to 11 and compares each against a four-byte tag. init,
 * read and seek pass straight through to the delegate.
 */
package app.webp;

import androidx.media3.extractor.PositionHolder;

import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.SingleSampleExtractor;

import java.io.IOException;

import androidx.media3.common.util.ParsableByteArray;

public final class WebpExtractor implements Extractor {

    public final SingleSampleExtractor delegate;
    public final ParsableByteArray scratch;

    public WebpExtractor() {
        delegate = new SingleSampleExtractor(Format.NO_VALUE, Format.NO_VALUE, MimeTypes.IMAGE_WEBP);
        // One four-byte buffer serves both checks. reset(4) before each read moves its position
        // back to 0, so readUnsignedInt reads the newly peeked bytes as a big-endian value.
        scratch = new ParsableByteArray(4);
    }

    @Override
    public boolean sniff(ExtractorInput extractorInput) throws IOException {
        scratch.reset(4);
        extractorInput.peekFully(scratch.getData(), 0, 4);
        long chunkId = scratch.readUnsignedInt();
        if (chunkId != 0x52494646) // 'RIFF'
            return false;

        // Skips the four bytes between the two tags, which are never checked.
        extractorInput.advancePeekPosition(4);
        scratch.reset(4);
        extractorInput.peekFully(scratch.getData(), 0, 4);
        long formatType = scratch.readUnsignedInt();
        return formatType == 0x57454250; // 'WEBP'
    }

    @Override
    public void init(ExtractorOutput extractorOutput) {
        delegate.init(extractorOutput);
    }

    @Override
    public int read(ExtractorInput extractorInput, PositionHolder positionHolder)
            throws IOException {
        return delegate.read(extractorInput, positionHolder);
    }

    @Override
    public void seek(long position, long timeUs) {
        delegate.seek(position, timeUs);
    }

    @Override
    public void release() {
        // no resources are allocated within the extractor
    }

}
