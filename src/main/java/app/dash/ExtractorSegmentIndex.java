/*
 * Presents a ChunkIndex's arrays as a DashSegmentIndex. Segment numbers are array positions
 * counted from 0, every segment counts as available, and times are shifted by timeOffsetUs.
 */
package app.dash;

import androidx.media3.common.C;
import androidx.media3.exoplayer.dash.DashSegmentIndex;
import androidx.media3.extractor.ChunkIndex;

import androidx.media3.exoplayer.dash.manifest.RangedUri;

public final class ExtractorSegmentIndex implements DashSegmentIndex {

    public final ChunkIndex extractor;
    public final long timeOffsetUs;

    public ExtractorSegmentIndex(ChunkIndex extractor, long timeOffsetUs) {
        this.extractor = extractor;
        this.timeOffsetUs = timeOffsetUs;
    }

    @Override
    public long getSegmentNum(long timeUs, long periodDurationUs) {
        // Adds the offset that getTimeUs subtracts. With an offset of 2,000,000, period time 0 is
        // looked up at index time 2,000,000.
        return extractor.getChunkIndex(timeUs + timeOffsetUs);
    }

    @Override
    public long getFirstSegmentNum() {
        return 0;
    }

    @Override
    public long getTimeUs(long segmentIndex) {
        int index = (int) segmentIndex;
        return extractor.timesUs[index] - timeOffsetUs;
    }

    @Override
    public long getDurationUs(long segmentIndex, long periodDurationUs) {
        // Durations are left unshifted because the offset cancels out between two times.
        return extractor.durationsUs[(int) segmentIndex];
    }

    @Override
    public long getSegmentCount(long periodDurationUs) {
        return extractor.length;
    }

    @Override
    public boolean isExplicit() {
        return true;
    }

    @Override
    public long getAvailableSegmentCount(long periodDurationUs, long availabilityTimeOffsetUs) {
        return extractor.length;
    }

    @Override
    public long getFirstAvailableSegmentNum(long periodDurationUs, long availabilityTimeOffsetUs) {
        return 0;
    }

    @Override
    public long getNextSegmentAvailableTimeUs(long periodDurationUs, long nowUnixTimeUs) {
        return C.TIME_UNSET;
    }

    @Override
    public RangedUri getSegmentUrl(long segmentIndex) {
        // The null reference leaves the URL to whatever base it is resolved against, so only the
        // byte range comes from the index.
        return new RangedUri(null, extractor.offsets[(int) segmentIndex],
                extractor.sizes[(int) segmentIndex]);
    }

}
