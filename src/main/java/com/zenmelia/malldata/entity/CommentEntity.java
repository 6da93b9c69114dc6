package com.zenmelia.malldata.entity;

public class CommentEntity {
}
