// Stand-in for ML Kit text recognition (Android native code only): the recognized text.
package com.google.mlkit.vision.text;

import android.graphics.Rect;
import java.util.ArrayList;
import java.util.List;

public class Text {
    private final List<TextBlock> textBlocks;
    private final String text;

    Text(List<TextBlock> textBlocks) {
        this.textBlocks = textBlocks;
        List<String> parts = new ArrayList<>();
        for (TextBlock block : textBlocks) parts.add(block.getText());
        this.text = String.join("\n", parts);
    }

    public String getText() {
        return text;
    }

    public List<TextBlock> getTextBlocks() {
        return textBlocks;
    }

    public static class TextBlock {
        private final List<Line> lines;
        private final Rect boundingBox;

        TextBlock(List<Line> lines, Rect boundingBox) {
            this.lines = lines;
            this.boundingBox = boundingBox;
        }

        public String getText() {
            List<String> parts = new ArrayList<>();
            for (Line line : lines) parts.add(line.getText());
            return String.join("\n", parts);
        }

        public List<Line> getLines() {
            return lines;
        }

        public Rect getBoundingBox() {
            return boundingBox;
        }
    }

    public static class Line {
        private final String text;
        private final Rect boundingBox;

        Line(String text, Rect boundingBox) {
            this.text = text;
            this.boundingBox = boundingBox;
        }

        public String getText() {
            return text;
        }

        public Rect getBoundingBox() {
            return boundingBox;
        }
    }
}
