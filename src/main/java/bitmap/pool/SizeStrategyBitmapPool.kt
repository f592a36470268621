package bitmap.pool

import android.graphics.Bitmap
import android.os.Build
import drawing.BitmapUtil
import linkedmap.GroupedLinkedMap
import java.util.TreeMap

/**
 * Bitmaps are grouped by byte size in a circular list around a head sentinel: getBitmap moves an
 * entry next to the head, and evict walks back from the tail.
 */
internal class SizeStrategyBitmapPool : BitmapPool {
    private val groupedMap = GroupedLinkedMap<Int, Bitmap>()
    /**
     * Counts pooled bitmaps per byte size for ceiling lookups, and must stay in step with the
     * entry lists.
     */
    private val sortedSizes = TreeMap<Int, Int>()
    override fun putBitmap(bitmap: Bitmap) {
        val size: Int = BitmapUtil.byteSize(bitmap)
        var entry = groupedMap.keyToEntry[size]
        if (entry == null) {
            entry = GroupedLinkedMap.Entry(size)
            // Unlink the new entry from itself and append it at the tail, just before the head
            entry.prev.next = entry.next
            entry.next.prev = entry.prev
            val head = groupedMap.head
            entry.prev = head.prev
            entry.next = head
            head.prev = entry
            entry.prev.next = entry
            groupedMap.keyToEntry[size] = entry
        }
        var list = entry.values
        if (list == null) {
            list = ArrayList()
            entry.values = list
        }
        list.add(bitmap)
        val current: Int? = sortedSizes[size]
        sortedSizes[size] = if (current == null) 1 else current + 1
    }

    override fun getBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap? {
        val bytesPerPixel = when {
            config == Bitmap.Config.ALPHA_8 -> 1
            config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444 -> 2
            Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.RGBA_F16 -> 8
            else -> 4
        }
        // For example, 100 x 100 in ARGB_8888 needs 40000 bytes.
        var size: Int = width * height * bytesPerPixel
        val bestSize: Int? = sortedSizes.ceilingKey(size)
        // A larger bitmap is reused only if it is at most four times the requested size
        if (bestSize != null && bestSize <= size * 4) {
            size = bestSize
        }
        var entry = groupedMap.keyToEntry[size]
        if (entry == null) {
            // An empty entry created here is dropped later by evict.
            entry = GroupedLinkedMap.Entry(size)
            groupedMap.keyToEntry[size] = entry
        }
        // Move the entry right after the head as the most recently used one
        entry.prev.next = entry.next
        entry.next.prev = entry.prev
        val head = groupedMap.head
        entry.prev = head
        entry.next = head.next
        entry.next.prev = entry
        entry.prev.next = entry
        val list = entry.values
        val result: Bitmap? = if (list != null && list.isNotEmpty()) list.removeAt(list.lastIndex) else null
        if (result != null) {
            decrementSize(size)
            // The chosen size is never below the requested one, so the reused allocation can hold
            // the new dimensions.
            result.reconfigure(width, height, config)
        }
        return result
    }

    private fun decrementSize(size: Int) {
        // getValue throws if the size was never counted, so callers must pass a size that is in
        // the map.
        val current: Int = sortedSizes.getValue(size)
        if (current == 1) {
            sortedSizes.remove(size)
        } else {
            sortedSizes[size] = current - 1
        }
    }

    override fun evict(): Bitmap? {
        val head = groupedMap.head
        var entry = head.prev
        var result: Bitmap? = null
        // Walk from the least recently used entry, dropping entries that have no bitmaps left
        while (entry != head) {
            val list = entry.values
            result = if (list != null && list.isNotEmpty()) list.removeAt(list.lastIndex) else null
            if (result != null) {
                break
            }
            // Empty entries are unlinked and forgotten, and the walk continues toward more
            // recently used ones.
            entry.prev.next = entry.next
            entry.next.prev = entry.prev
            groupedMap.keyToEntry.remove(entry.key)
            entry = entry.prev
        }
        if (result != null) {
            // Relies on allocationByteCount matching the byteSize key used in putBitmap.
            decrementSize(result.allocationByteCount)
        }
        return result
    }

    override fun toString(): String {
        return "SizeStrategy: entries=" + groupedMap + ", sizes=" + sortedSizes
    }
}
