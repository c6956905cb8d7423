package app.webp;

import Z0.q_2;

import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.j_2;

import java.io.IOException;

import y0.s_2;

/**
 * Only detects WebP by its header; all reading and seeking goes to the delegate.
 */
public final class WebpExtractor implements Extractor {

    public final j_2 delegate;
    public final s_2 scratch;

    public WebpExtractor() {
        delegate = new j_2(Format.NO_VALUE, Format.NO_VALUE, MimeTypes.IMAGE_WEBP);
        scratch = new s_2(4);
    }

    @Override
    public boolean sniff(ExtractorInput extractorInput) throws IOException {
        // Resets the 4-byte scratch before each peek. Sniffing only peeks, so the read position
        // stays unchanged.
        scratch.S(4);
        extractorInput.peekFully(scratch.e(), 0, 4);
        long chunkId = scratch.J();
        if (chunkId != 0x52494646) // 'RIFF'
            return false;

        // Skips the 4-byte RIFF size field at offset 4, so the next peek reads offset 8, where the
        // form type is.
        extractorInput.advancePeekPosition(4);
        scratch.S(4);
        extractorInput.peekFully(scratch.e(), 0, 4);
        long formatType = scratch.J();
        return formatType == 0x57454250; // 'WEBP'
    }

    @Override
    public void init(ExtractorOutput extractorOutput) {
        delegate.d(extractorOutput);
    }

    @Override
    public int read(ExtractorInput extractorInput, q_2 positionHolder)
            throws IOException {
        return delegate.k(extractorInput, positionHolder);
    }

    @Override
    public void seek(long position, long timeUs) {
        delegate.c(position, timeUs);
    }

    @Override
    public void release() {
        // no resources are allocated within the extractor
    }

}
