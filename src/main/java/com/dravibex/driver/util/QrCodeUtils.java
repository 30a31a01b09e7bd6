package com.dravibex.driver.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

public class QrCodeUtils {


	/**
	 * 将2D矩阵转为黑白位图
	 * Converts 2D matrix to Bitmap.
	 * @param matrix
	 * @return Bitmap
	 */
	public static Bitmap toBitmap(BitMatrix matrix) {
		int width = matrix.getWidth();
		int height = matrix.getHeight();

		// Row-major layout: with width 200, module (x=3, y=1) lands at index 203.
		int[] pixels = new int[width * height];
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK
						: Color.WHITE;
			}
		}
		// RGB_565 has no alpha channel, which is enough because only black and white are written.
		Bitmap bitmap = Bitmap.createBitmap(width, height,
				Bitmap.Config.RGB_565);
		bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
		return bitmap;
	}

	/**
	 * Deletes white border area.
	 * 删除 2D 矩阵中空白边的区域
	 * @param matrix the source matrix(with white border).
	 * @return The matrix without white border area.
	 */
	private static BitMatrix trimMatrix(BitMatrix matrix) {

		// ZXing returns left, top, width and height of the dark area, without the quiet zone the
		// writer adds.
		int[] rectangle = matrix.getEnclosingRectangle();

		int resWidth = rectangle[2] + 1;

		int resHeight = rectangle[3] + 1;
		BitMatrix resMatrix = new BitMatrix(resWidth, resHeight);
		resMatrix.clear();
		for (int i = 0; i < resWidth; i++) {
			for (int j = 0; j < resHeight; j++) {
				if (matrix.get(i + rectangle[0], j + rectangle[1])) {
					resMatrix.set(i, j);
				}
			}
		}
		return resMatrix;
	}


	/**
	 * Create QRCode without border area.
	 * @param content the contents.
	 * @param width width in pixels.
	 * @param height height in pixels.
	 * @return the QR code bitmap, or null if encoding fails.
	 */
	public static Bitmap createQrCode(String content, int width, int height) {
		try {
			QRCodeWriter writer = new QRCodeWriter();
			BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, width, height);
			// Trimming drops the white border, so the bitmap is usually smaller than the requested
			// width x height.
			return toBitmap(trimMatrix(matrix));
		} catch (WriterException e) {
			e.printStackTrace();
		}
		// Null only when encoding throws WriterException.
		return null;
	}

}
