/*
 * Photo callback with position, name, file path, photo type and a flag.
 */
package hspl.com.pidilitedealer.interfaces;

public interface OnCameraClick {
	void onPhotoClick(int position, String name, String filePath, String photoType, boolean flag);
}
