/*
 * Holds a fixed-size grid of bytes stored row by row as cells[y][x], while every accessor takes
 * (x, y). It writes ints and flags into cells and prints the grid as text.
 */
package com.brireza.mvsocial;

final public class ByteGrid {
    public final byte[][] cells;

    public final int width;
    public final int height;

    public ByteGrid(int width, int height) {
        this.cells = new byte[height][width];
        this.width = width;
        this.height = height;
    }

    public byte get(int x, int y) {
        return cells[y][x];
    }

    public void set(int x, int y, int v) {
        // The cast keeps only the low 8 bits, so set(x, y, 257) stores 1 and set(x, y, 200) stores
        // -56.
        cells[y][x] = (byte)v;
    }

    public void setFlag(int x, int y, boolean v) {
        cells[y][x] = (byte)(v ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder(2 * width * height + 2);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Each cell prints as two characters: 0 and 1 print as digits, and any other value
                // prints as blanks, so a stored 5 looks the same as a gap.
                switch (cells[y][x]) {
                    case 0:
                        b.append(" 0");
                        break;
                    case 1:
                        b.append(" 1");
                        break;
                    default:
                        b.append("  ");
                }
            }
            b.append('\n');
        }
        return b.toString();
    }
}
