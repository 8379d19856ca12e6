/*
 * Checked exception that carries an ApiError; every constructor ends in the (ApiError, Exception)
 * one, which takes the message from the error and keeps an optional cause.
 */
package com.beldazo.messengerapi;

public class ApiException extends Exception
{
	ApiError error;

	public ApiException(ApiError err)
	{
		this(err, null);
	}

	public ApiException(int code, String msg)
	{
		this(new ApiError(code, msg));
	}

	public ApiException(ApiError err, Exception inner)
	{
		super(err.getMessage(), inner);
		this.error = err;
	}

	public ApiException(int code, String msg, Exception inner)
	{
		this(new ApiError(code, msg), inner);
	}

	public ApiError getError()
	{
		return this.error;
	}
}
