/*
 * Checks under Robolectric that an upload part takes its content type from the file extension
 * whatever its case, and that an unknown extension gives application/octet-stream.
 */
package app.context

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FileMimeTest {
    @Test
    fun uploadPartTakesTheTypeOfTheExtensionWhateverItsCase() {
        val part = File("PHOTO.JPG").createMultipartPart("file")
        assertEquals("image/jpeg", part.body.contentType().toString())
        assertEquals("application/octet-stream", File("notes.unknownext").getMimeType().toString())
    }
}
