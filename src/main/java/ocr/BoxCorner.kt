package ocr

/**
 * One corner of a box of recognised text, in bitmap pixels.
 */
class BoxCorner {
    var x: Int = 0
    var y: Int = 0
}
