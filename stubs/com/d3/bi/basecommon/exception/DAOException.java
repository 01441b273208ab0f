// Stand-in for the maker's base library: data access failure.
package com.d3.bi.basecommon.exception;

public class DAOException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public DAOException(String message, Throwable cause) {
		super(message, cause);
	}
}
