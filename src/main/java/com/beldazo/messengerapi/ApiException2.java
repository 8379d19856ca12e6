package com.beldazo.messengerapi;

public class ApiException2 extends Exception
{
	ApiError error;

	public ApiException2(ApiError err)
	{
		this(err, null);
	}

	public ApiException2(int code, String msg)
	{
		this(new ApiError(code, msg));
	}

	/**
	 * The message is taken from err, so err must not be null. inner may be null.
	 */
	public ApiException2(ApiError err, Exception inner)
	{
		super(err.getMessage(), inner);
		this.error = err;
	}

	public ApiException2(int code, String msg, Exception inner)
	{
		this(new ApiError(code, msg), inner);
	}

	/**
	 * Returns the error this exception was built from, never replaced afterwards.
	 */
	public ApiError getError()
	{
		return this.error;
	}
}
