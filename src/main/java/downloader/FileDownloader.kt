package downloader

import java.io.File

import app.download.DownloadListener

/**
 * 文件下载工具
 */
interface FileDownloader {
    /**
     * 开始下载文件
     * @param url 文件URL
     * @param fileMd5 文件MD5（可选）
     * @param listener 下载监听器
     */
    fun startDownload(url: String, parentPath: String, fileName: String?, fileMd5: String?, listener: DownloadListener?)
    
    /**
     * 取消下载
     */
    fun cancelDownload(url: String, parentPath: String, fileName: String?): Boolean
    
    /**
     * 获取下载的文件
     */
    fun getDownloadedFile(url: String, parentPath: String, fileName: String?): File?
    
    /**
     * 获取文件大小
     */
    fun getFileSize(url: String, parentPath: String, fileName: String?): Long
    
    /**
     * 获取下载状态
     */
    fun getDownloadStatus(url: String, parentPath: String, fileName: String?): Int
    
    /**
     * 验证文件MD5
     */
    fun isFileMd5Valid(url: String, parentPath: String, fileName: String?, remoteFileMd5: String): Boolean
    
    /**
     * 暂停下载
     */
    fun pauseDownload(url: String, parentPath: String, fileName: String?): Boolean
    
    /**
     * 继续下载
     */
    fun resumeDownload(url: String, parentPath: String, fileName: String?)
    
    /**
     * 检查文件是否已下载完成
     */
    fun isDownloading(url: String, parentPath: String, fileName: String?): Boolean
    
    /**
     * 取消所有下载
     */
    fun cancelAllDownloads()
}
