/*
 * Streams a local file to a servlet response as a named download. It takes the shown filename and
 * the file path from url, and can redecode the path with a charset.
 */
package util;

import java.io.FileInputStream;
import java.io.OutputStream;

import javax.servlet.http.HttpServletResponse;

public class changeunicode {
	public static void toHtml(String url,String unicode,HttpServletResponse response) {

	    // url packs both names around its last colon, so /data/files/report.xls:123.xls shows
	    // report.xls and reads /data/files/123.xls. Without a colon after a slash, these
	    // substrings throw before anything is written.
	    int slashIndex=url.lastIndexOf("/",url.lastIndexOf(":")-1);
	    String urlname= url.substring(slashIndex+1,url.lastIndexOf(":"));
		String url1=url.substring(0,slashIndex)+"/"+url.substring(url.lastIndexOf(":")+1,url.length());
		
	    response.setHeader("Content-disposition","filename="+ urlname);
	    // The content type follows the shown name's extension, ignoring case.
	    if(urlname.toLowerCase().endsWith(".doc")){
	    	response.setContentType("application/msword");
	    }else if(urlname.toLowerCase().endsWith(".xls")){
	    	response.setContentType("application/vnd.ms-excel");
	    }else{
	    	response.setContentType("text11/html111");
	    }
	    
	    
	     try {
	    	
	        OutputStream os = response.getOutputStream();

	        System.out.println("url_old="+url);
	        System.out.println("unicode::"+unicode);
			// Encodes the path with the platform default charset and decodes the bytes with the
			// named one; a null charset leaves the path unchanged.
			if(unicode!=null){url1=new String(url1.getBytes(),unicode );}
	        System.out.println("url_new="+url1);
			FileInputStream fis = new FileInputStream(url1);
	        System.out.println("FileinputStream::");
	       
	        int bytesRead = 0;
	        byte[] buffer = new byte[8192];

	        // Copies in 8192-byte chunks until end of file, then closes the response stream.
	        // Failures past this point are only printed, and the headers are already set.
	        while ((bytesRead = fis.read(buffer, 0, 8192)) != -1) {
	            System.out.println("file read");
	      	    os.write(buffer, 0, bytesRead);
	        }

	        fis.close();
	        os.flush();
	        os.close();

	    }catch (Exception e) {
	            e.printStackTrace();
	        }
	    }
	public static void toHtml2(String url,String unicode,HttpServletResponse response) {

	    // Here url is the real path, and the shown name is the text after its last slash, or the
	    // whole string when there is none.
	    int slashIndex=url.lastIndexOf("/");
	    String urlname= url.substring(slashIndex+1,url.length());
		String url1=url;
		
	    response.setHeader("Content-disposition","filename="+ urlname);
	    response.setContentType("text11/html22");
	    
	    
	     try {
	    	
	        OutputStream os = response.getOutputStream();

	        System.out.println("url_old="+url);
	        System.out.println("unicode::"+unicode);
			if(unicode!=null){url1=new String(url1.getBytes(),unicode );}
	        System.out.println("url_new="+url1);
			FileInputStream fis = new FileInputStream(url1);
	        System.out.println("FileinputStream::");
	       
	        int bytesRead = 0;
	        byte[] buffer = new byte[8192];

	        while ((bytesRead = fis.read(buffer, 0, 8192)) != -1) {
	            System.out.println("file read");
	      	    os.write(buffer, 0, bytesRead);
	        }

	        fis.close();
	        os.flush();
	        os.close();

	    }catch (Exception e) {
	            e.printStackTrace();
	        }
	    }
	public static void main(String[] args) {

	}
	}
